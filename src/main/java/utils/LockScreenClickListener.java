package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;

// Sets prefix + name as the lock screen wallpaper.
public class LockScreenClickListener extends HomeScreenClickListener {

    public LockScreenClickListener(AlertDialog dialog, Activity activity, String prefix, String name) {
        super(dialog, activity, prefix, name, WallpaperManager.FLAG_LOCK);
    }
}
