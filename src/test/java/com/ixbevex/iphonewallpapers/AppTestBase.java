package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PrefsStore;

/** Shared steps of the app's tests: the main looper's clock, and waits for Glide and AsyncTask work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void freshPreferences() {
        PrefsStore.preferences = null;
    }

    /** Advances the main looper's clock a frame (16 ms) at a time, so animations step through. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
    }

    /** Lets background threads finish and runs what they post, until done holds. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
