/*
 * Receives the AppLovin SDK init callback and does nothing with it.
 */
package com.ixbevex.iphonewallpapers;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

    }

}
