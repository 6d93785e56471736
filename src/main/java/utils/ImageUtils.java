package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;

public class ImageUtils {
    public static final String ASSET_PREFIX = "file:///android_asset/wallpapers/";
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Real display height, system bars included.
    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    // Height left to apps.
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    // File names of one bundled wallpaper folder.
    public static String[] listFolderImages(Context context, String folder) {
        try {
            return context.getAssets().list("wallpapers/" + folder);
        } catch (IOException e) {
            return new String[0];
        }
    }

    // The bundled category folders. Some asset managers list nested files too, so each entry's
    // first path segment is taken.
    public static String[] listCategories(Context context) {
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        for (String entry : listFolderImages(context, ""))
            folders.add(entry.split("/")[0]);
        return folders.toArray(new String[0]);
    }

    public static boolean lacksPermissions(Context context, String[] permissions) {
        for (String permission : permissions)
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return true;
        return false;
    }

    // Where saved wallpapers go and where the Download page looks.
    public static File getDownloadFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Wallpapers");
        folder.mkdirs();
        return folder;
    }
}
