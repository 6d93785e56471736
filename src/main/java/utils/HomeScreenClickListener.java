/*
 * A tap loads prefix + name through Glide as a bitmap into a one-off target. When the bitmap is
 * ready, the target hands it to WallpaperManager with the which flag. The dialog is dismissed at
 * once, without waiting for the load. The protected constructor lets a subclass choose another
 * screen flag.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.IOException;

import target.ImageTarget;

// Sets prefix + name as the home screen wallpaper (LockScreenClickListener: the lock screen one).
public class HomeScreenClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Activity activity;
    final String prefix;
    final String name;
    /**
     * The WallpaperManager flag for the target screen: FLAG_SYSTEM from the public constructor,
     * FLAG_LOCK from the subclass.
     */
    final int which;

    public HomeScreenClickListener(AlertDialog dialog, Activity activity, String prefix, String name) {
        this(dialog, activity, prefix, name, WallpaperManager.FLAG_SYSTEM);
    }

    protected HomeScreenClickListener(AlertDialog dialog, Activity activity, String prefix, String name, int which) {
        this.dialog = dialog;
        this.activity = activity;
        this.prefix = prefix;
        this.name = name;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // Loaded as a String so that a bare file path (empty prefix) also resolves.
        Glide.with(activity).asBitmap().load(prefix + name).into(new ImageTarget<Bitmap>() {
            @Override
            public void onImageReady(Object bitmap) {
                try {
                    // The null crop hint uses the whole bitmap, and true allows the wallpaper to
                    // be backed up.
                    WallpaperManager.getInstance(activity).setBitmap((Bitmap) bitmap, null, true, which);
                } catch (IOException e) {
                    // A failed set leaves the wallpaper unchanged and only prints the stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onImageCleared(Drawable drawable) {
            }
        });
        // Runs right after the load is queued, so the dialog closes before the wallpaper is
        // actually set.
        dialog.dismiss();
    }
}
