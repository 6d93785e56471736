/*
 * Opens CatListActivity for the "Nature" folder and checks the loading row, the grid, the preview
 * intent and the back button. A second test checks the interstitial retry timing. It then swaps in
 * an ad whose showAd only records the call and checks that back presses never reach it.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import utils.ImageUtils;

/** The category screen and its interstitial handling against the ad stand-in. */
public class CatListActivityTest extends AppTestBase {
    CatListActivity screen;

    @Before
    public void open() {
        // Runnable::run runs AsyncTask work on the calling thread, so loading finishes inside
        // setup and idle only moves the timers.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(CatListActivity.class, new Intent().putExtra("folder", "Nature")).setup().get();
    }

    @Test
    public void showsTheFolderAfterTheLoadingRowAndCloses() {
        assertEquals("Nature", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // The loading row is still shown at 1900 ms and has given way to the grid by 2100 ms, so
        // the switch falls between those two times.
        idle(1900);
        assertEquals(View.VISIBLE, screen.mLoadingLayout.getVisibility());
        assertEquals(View.GONE, screen.rv.getVisibility());
        idle(200);
        assertEquals(View.GONE, screen.mLoadingLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.rv.getVisibility());
        assertTrue(screen.galleryList.containsAll(java.util.Arrays.asList("n1.png", "n2.png")));
        assertEquals(2, screen.rv.getAdapter().getItemCount());
        // Measuring and laying out gives the grid real cells, so position 1 has a view holder to
        // click.
        screen.rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        screen.rv.layout(0, 0, 320, 400);
        screen.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = next(screen);
        // Built from folder "Nature" exactly as GalleryAdapter builds the prefix.
        assertEquals(ImageUtils.ASSET_PREFIX + "Nature/", preview.getStringExtra("prefix"));
        assertEquals(screen.galleryList.get(1), preview.getStringArrayListExtra("wallpapers").get(1));
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void interstitialRetriesAfter2To64SecondsAndNeverShowsUnready() {
        // Seconds before each retry: the wait doubles from 2 and is capped at 64.
        long[] waits = {2, 4, 8, 16, 32, 64, 64};
        idle(100); // each check below falls 100 ms before or after a retry
        for (int i = 0; i < waits.length; i++) {
            assertEquals(i + 1, screen.retryCount);
            // From t=100 ms, waiting 2000-200 ms reaches 1900 ms, just before the first retry at
            // 2000 ms, so the count must not have moved yet; the next 200 ms passes that retry.
            idle(waits[i] * 1000 - 200);
            assertEquals(i + 1, screen.retryCount);
            idle(200);
        }
        boolean[] shown = {false};
        // No load is ever requested on this ad, so back presses must not call showAd.
        screen.interstitialAd = new MaxInterstitialAd("unit", screen) {
            @Override
            public void showAd() {
                shown[0] = true;
            }
        };
        for (int i = 0; i < 40; i++)
            screen.onBackPressed();
        assertFalse(shown[0]);
    }
}
