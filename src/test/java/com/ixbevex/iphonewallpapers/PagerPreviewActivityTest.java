/*
 * Opens PagerPreviewActivity from the intent a list screen would send, carrying a start position,
 * a path prefix and file names, and checks each toolbar action. city() opens bundled assets in the
 * City folder. open("", ...), with absolute paths in the download folder, opens saved files, which
 * show delete instead of download. grant() gives the app READ_MEDIA_IMAGES for the download, share
 * and set flows.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import utils.ImageUtils;

public class PagerPreviewActivityTest extends AppTestBase {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Always starts at position 1, so callers pass at least two names; with city() the page shown
     * is c2.png.
     */
    PagerPreviewActivity open(String prefix, String... names) {
        Intent i = new Intent(app, PagerPreviewActivity.class).putExtra("position", 1).putExtra("prefix", prefix)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList(names)));
        return Robolectric.buildActivity(PagerPreviewActivity.class, i).setup().get();
    }

    PagerPreviewActivity city() {
        return open(ImageUtils.ASSET_PREFIX + "City/", "c1.png", "c2.png");
    }

    void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Bundled and local images alike must be shared as a content: URI with an image MIME type.
     */
    static void assertSharesImage(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void opensAtPositionWithTransformerTapCropsAndBackCloses() {
        PagerPreviewActivity a = city();
        assertEquals(1, a.wallpaperPager.getCurrentItem());
        assertEquals(View.VISIBLE, a.downloadButton.getVisibility());
        assertEquals(View.GONE, a.deleteButton.getVisibility());
        View current = null;
        // The page whose left edge equals the pager's scroll is the one shown; every other child
        // must be faded to half alpha by the transformer.
        for (int i = 0; i < a.wallpaperPager.getChildCount(); i++) {
            View page = a.wallpaperPager.getChildAt(i);
            if (page.getLeft() == a.wallpaperPager.getScrollX()) current = page;
            else assertEquals(0.5f, page.getAlpha(), 0.01f); // off-centre page faded
        }
        assertEquals(2, a.wallpaperPager.getChildCount());
        // Tapping the shown image opens the crop screen with the name and the prefix as separate
        // extras, here c2.png and the City asset prefix.
        current.findViewById(R.id.page_image).performClick();
        Intent crop = next(a);
        assertEquals(CropWallActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("c2.png", crop.getStringExtra("image_url"));
        assertEquals(ImageUtils.ASSET_PREFIX + "City/", crop.getStringExtra("prefixPath"));
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadSavesCurrentWhenPermittedElseAsks() throws Exception {
        PagerPreviewActivity a = city();
        // Without the permission a click only requests READ_MEDIA_IMAGES; after grant() the page
        // shown, c2.png, is saved under the same name.
        a.downloadButton.performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        grant();
        a.downloadButton.performClick();
        File saved = new File(ImageUtils.getDownloadFolder(app), "c2.png");
        settle(saved::exists);
    }

    @Test
    public void sharesBundledAndLocalWallpaperAsImage() throws Exception {
        grant();
        PagerPreviewActivity a = city();
        a.shareButton.performClick();
        // Sharing a bundled image completes asynchronously, so the test waits for the started
        // activity.
        settle(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertSharesImage(next(a));
        File dir = ImageUtils.getDownloadFolder(app);
        PagerPreviewActivity local = open("", png(dir, "x.png"), png(dir, "y.png"));
        local.shareButton.performClick();
        assertSharesImage(next(local));
    }

    @Test
    public void setDialogSetsHomeThenLockWallpaper() throws Exception {
        grant();
        PagerPreviewActivity a = city();
        // Each pair is a dialog button and the WallpaperManager flag it must fill: home sets
        // FLAG_SYSTEM and lock sets FLAG_LOCK. The dialog closes on the choice, and the bitmap
        // arrives later.
        for (int[] c : new int[][]{{R.id.home_screen_button, WallpaperManager.FLAG_SYSTEM},
                {R.id.lock_screen_button, WallpaperManager.FLAG_LOCK}}) {
            a.setButton.performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            d.findViewById(c[0]).performClick();
            assertFalse(d.isShowing());
            settle(() -> shadowOf(WallpaperManager.getInstance(app)).getBitmap(c[1]) != null);
        }
    }

    @Test
    public void deleteConfirmsRemovesFileAndClosesWhenNoneLeft() throws Exception {
        File dir = ImageUtils.getDownloadFolder(app);
        String x = png(dir, "x.png"), y = png(dir, "y.png");
        PagerPreviewActivity a = open("", x, y);
        assertEquals(View.GONE, a.downloadButton.getVisibility());
        a.deleteButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // back_to_roads_txt dismisses the dialog and keeps the file; exit_roads_txt confirms and
        // deletes the page shown.
        d.findViewById(R.id.back_to_roads_txt).performClick();
        assertFalse(d.isShowing());
        assertTrue(new File(y).exists());
        // The activity starts at position 1, so the first confirmed delete removes y and leaves
        // one page open; deleting that last page, x, finishes the activity.
        a.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_roads_txt).performClick();
        assertFalse(new File(y).exists());
        assertEquals(1, a.wallpaperPager.getAdapter().getCount());
        assertFalse(a.isFinishing());
        a.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_roads_txt).performClick();
        assertFalse(new File(x).exists());
        assertTrue(a.isFinishing());
    }
}
