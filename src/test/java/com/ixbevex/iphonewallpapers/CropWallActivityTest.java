/*
 * Starts CropWallActivity with an image name and a prefix, the same extras the pager sends. It
 * waits until the crop view holds a drawable and still holds it after later loads answer. It then
 * checks the overlay toggle and that back closes the screen, once for a saved file with an empty
 * prefix and once for a bundled asset.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import utils.ImageUtils;

public class CropWallActivityTest extends AppTestBase {
    static CropWallActivity open(String url, String prefix) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropWallActivity.class)
                .putExtra("image_url", url).putExtra("prefixPath", prefix);
        CropWallActivity a = Robolectric.buildActivity(CropWallActivity.class, i).setup().get();
        // Glide loads off the main thread, so settle polls until a drawable is set.
        settle(() -> a.cropView.getDrawable() != null);
        Thread.sleep(300); // the image must stay after every load has answered
        ShadowLooper.idleMainLooper();
        assertNotNull(a.cropView.getDrawable());
        return a;
    }

    @Test
    public void showsLocalImageTogglesOverlayAndBackButtonCloses() throws Exception {
        // With an empty prefix, the PNG's absolute path is the whole Uri string, as it is for
        // saved wallpapers.
        CropWallActivity a = open(png(RuntimeEnvironment.getApplication().getCacheDir(), "w.png"), "");
        boolean shown = a.cropView.isShowCropOverlay();
        a.findViewById(R.id.iv_toggle).performClick();
        // Compared with the state read before the click, so the test does not depend on the
        // overlay's starting value.
        assertEquals(!shown, a.cropView.isShowCropOverlay());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsBundledImageFromPrefixAndBackCloses() throws Exception {
        CropWallActivity a = open("n1.png", ImageUtils.ASSET_PREFIX + "Nature/");
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
