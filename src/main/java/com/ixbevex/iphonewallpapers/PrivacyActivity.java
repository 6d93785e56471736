/*
 * Shows the privacy policy bundled as an HTML asset in a full-screen WebView, with JavaScript
 * enabled for that page.
 */
package com.ixbevex.iphonewallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

public class PrivacyActivity extends Activity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView privacy = findViewById(R.id.wv_privacy);
        // Enabled before loadUrl so scripts run on the page's first load.
        privacy.getSettings().setJavaScriptEnabled(true);
        privacy.loadUrl("file:///android_asset/privacy_policy.html");

    }
}
