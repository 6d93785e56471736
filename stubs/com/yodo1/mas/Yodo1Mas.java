// Stand-in for the Yodo1 MAS SDK: init answers at once, no interstitial is ever loaded.
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class Yodo1Mas {
    private static final Yodo1Mas INSTANCE = new Yodo1Mas();
    private InterstitialListener interstitialListener;

    public static Yodo1Mas getInstance() {
        return INSTANCE;
    }

    public void setAdBuildConfig(Yodo1MasAdBuildConfig config) {
    }

    public void init(Activity activity, String appKey, InitListener listener) {
        listener.onMasInitSuccessful();
    }

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        return false;
    }

    public void showInterstitialAd(Activity activity) {
        // Showing always reports an error at once; the SDK would display a loaded ad and call
        // onAdOpened.
        if (interstitialListener != null) {
            interstitialListener.onAdError(new Yodo1MasError(204, "No fill"));
        }
    }

    public interface InitListener {
        void onMasInitSuccessful();
        void onMasInitFailed(Yodo1MasError error);
    }

    public interface InterstitialListener {
        void onAdOpened();
        void onAdError(Yodo1MasError error);
        void onAdClosed();
    }
}
