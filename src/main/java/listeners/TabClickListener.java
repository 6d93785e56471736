package listeners;

import android.app.Activity;
import android.view.View;

import com.ixbevex.iphonewallpapers.MainActivity;

// Codes 1 and 2: back buttons of CropWall and CatList; code 3: opens MainActivity's side menu.
public class TabClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public TabClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 3)
            ((MainActivity) activity).slidingNav.slideTo(1.0F, true);
        else
            activity.onBackPressed();
    }
}
