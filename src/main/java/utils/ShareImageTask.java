package utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;

// Writes the bitmap to a PNG in the cache folder, then shares that file.
public class ShareImageTask extends SaveImageTask {

    public ShareImageTask(Activity activity, Bitmap bitmap) {
        super(activity, bitmap, new File(activity.getCacheDir(), "shared_wallpaper.png"));
    }

    @Override
    protected void onPostExecute(Void result) {
        ShareUtils.shareFile(activity, file.getPath());
    }
}
