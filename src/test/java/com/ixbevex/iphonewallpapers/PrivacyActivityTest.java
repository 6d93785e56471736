/*
 * Builds PrivacyActivity and checks that its WebView loads the policy page from the app assets
 * while the window is full screen.
 */
package com.ixbevex.iphonewallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyActivityTest extends AppTestBase {
    @Test
    public void showsBundledPolicyFullScreen() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.wv_privacy);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        assertNotEquals(0, privacy.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Opening the asset throws if privacy_policy.html is not packaged, so this proves the
        // loaded URL points at a real file.
        privacy.getAssets().open("privacy_policy.html").close();
    }
}
