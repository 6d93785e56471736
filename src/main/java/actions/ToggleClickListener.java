/*
 * Click handler that reads the activity's cropView overlay flag on each tap and writes back its
 * opposite, so cropView must be set before the first click.
 */
package actions;

import android.view.View;

import com.ixbevex.iphonewallpapers.CropWallActivity;

// Shows or hides the crop overlay.
public class ToggleClickListener implements View.OnClickListener {
    public final CropWallActivity activity;

    public ToggleClickListener(CropWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.setShowCropOverlay(!activity.cropView.isShowCropOverlay());
    }
}
