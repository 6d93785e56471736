/*
 * Times SplashActivity's staged reveal against Robolectric's clock and checks its night-mode
 * start-up. AppCompat's default night mode is static, so resetNightMode sets it back to following
 * the system after each test.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTestBase {
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void revealsStepByStepThenOpensMainAndIgnoresBack() {
        long start = SystemClock.uptimeMillis(); // setup() itself advances the clock a frame
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored night_mode, the splash sets night mode off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        View[][] steps = {{splash.iconView, splash.footerView}, {splash.bannerView}, {splash.loadingContainer}};
        for (int s = 0; s < 3; s++) {
            // Step s must still be hidden at start + 999 + 1000·s and shown one millisecond later;
            // for example, step 1, the banner, appears at start + 2000.
            idle(start + 999 + 1000 * s - SystemClock.uptimeMillis());
            for (View v : steps[s]) assertEquals(View.INVISIBLE, v.getVisibility());
            idle(1);
            for (View v : steps[s]) assertEquals(View.VISIBLE, v.getVisibility());
        }
        // At 3999 ms a back press is ignored and nothing is started; at 4000 ms MainActivity
        // starts and the splash finishes.
        idle(start + 3999 - SystemClock.uptimeMillis());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(next(splash));
        idle(1);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appliesSavedNightMode() {
        // A stored 2 must switch the default mode to night during create.
        RuntimeEnvironment.getApplication().getSharedPreferences("wall_data", 0).edit().putInt("night_mode", 2).commit();
        // create() only: idling would run the recreates AppCompat posts for earlier tests' stale activities
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
