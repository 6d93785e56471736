/*
 * Does the write on a background thread; quality 100 has no effect because PNG is lossless. The
 * package-private constructor lets a subclass such as ShareImageTask choose the target file.
 */
package utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Writes the bitmap as PNG, by default into the download folder under the name's last part.
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Activity activity;
    final Bitmap bitmap;
    final File file;

    public SaveImageTask(Activity activity, Bitmap bitmap, String name) {
        // getName keeps only the last path segment, so "Nature/n1.png" is saved as n1.png and
        // overwrites any earlier file with that name.
        this(activity, bitmap, new File(ImageUtils.getDownloadFolder(activity), new File(name).getName()));
    }

    SaveImageTask(Activity activity, Bitmap bitmap, File file) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // try-with-resources closes the stream even when compress or the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
