package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixbevex.iphonewallpapers.MainActivity;
import com.ixbevex.iphonewallpapers.PagerPreviewActivity;

import java.io.File;

// OK button: code 0 leaves MainActivity, code 1 deletes the preview's current saved wallpaper.
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int code;

    public ExitClickListener(Activity activity, Dialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 0) {
            MainActivity.closeExitDialog((MainActivity) activity, dialog);
            return;
        }
        dialog.dismiss();
        PagerPreviewActivity preview = (PagerPreviewActivity) activity;
        // Saved wallpapers have an empty prefix, so the name is the file's path.
        new File(preview.wallpapers.remove(preview.wallpaperPager.getCurrentItem())).delete();
        preview.wallpaperPager.getAdapter().notifyDataSetChanged();
        if (preview.wallpapers.isEmpty())
            preview.finish();
    }
}
