/*
 * Exercises OneSignal in-app message classes against the stub core and message types. It covers
 * outcome parsing, the order of clean-up when a message's exit animation ends, and the permission
 * prompt's settings button. Static stub fields persist across tests, so each test swaps or resets
 * the ones it relies on.
 */
package com.onesignal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneSignalTest {
    @Test
    public void outcomeReadsNameWeightUnique() throws Exception {
        // Only name is required: a missing weight reads as 0 and a missing unique as false, while
        // a missing name throws JSONException.
        OSInAppMessageOutcome plain = new OSInAppMessageOutcome(new JSONObject("{\"name\":\"n\"}"));
        assertEquals(0f, plain.weight, 0f);
        assertFalse(plain.unique);
        OSInAppMessageOutcome full = new OSInAppMessageOutcome(new JSONObject("{\"name\":\"n\",\"weight\":2.5,\"unique\":true}"));
        assertEquals("OSInAppMessageOutcome{name='n', weight=2.5, unique=true}", full.toString());
        assertThrows(JSONException.class, () -> new OSInAppMessageOutcome(new JSONObject("{\"weight\":1}")));
    }

    @Test
    public void animationEndCleansUpThenListenerThenCallback() {
        List<String> log = new ArrayList<>();
        InAppMessageView view = new InAppMessageView() { public void f() { log.add("f"); } };
        a3_2 core = a3_2.instance;
        // The core is static, so a recording replacement is installed and the original is restored
        // in finally, even when an assertion fails.
        a3_2.instance = new a3_2() { public void t0(Object m, boolean c) { log.add("t0 " + m + " " + c); } };
        try {
            d5_2 message = new d5_2() { public void g() { log.add("g"); } };
            message.d = "m";
            view.listener = new InAppMessageController(message);
            new InAppMessageAnimationListener(view, () -> log.add("done")).onAnimationEnd(null);
            // The expected order is the view's f() clean-up, then the core told of message m with
            // clicked false, then the message's g(), and last the completion callback.
            assertEquals(Arrays.asList("f", "t0 m false", "g", "done"), log);
            log.clear();
            view.listener = null;
            // With no listener and no callback, only the view's clean-up runs.
            new InAppMessageAnimationListener(view, null).onAnimationEnd(null);
            assertEquals(Arrays.asList("f"), log);
        } finally {
            a3_2.instance = core;
        }
    }

    @Test
    public void settingsButtonOpensAppDetailsAndReportsDenied() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Cleared first because the static result survives earlier tests.
        b0_2.result = null;
        new OpenSettingsClickListener(activity).onClick(null, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        // The data must name this app's package with the package: scheme.
        assertEquals("package:com.ixbevex.iphonewallpapers", intent.getDataString());
        assertEquals(a3_2.u_2.PERMISSION_DENIED, b0_2.result);
    }
}
