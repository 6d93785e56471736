// Stand-in for the Yodo1 MAS app-open ad: a load answers "no fill", show does nothing.
package com.yodo1.mas.appopenad;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasAppOpenAd {
    private static final Yodo1MasAppOpenAd INSTANCE = new Yodo1MasAppOpenAd();
    private Yodo1MasAppOpenAdListener listener;

    public static Yodo1MasAppOpenAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasAppOpenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        if (listener != null) {
            listener.onAppOpenAdFailedToLoad(this, new Yodo1MasError(204, "No fill"));
        }
    }

    public void showAd(Activity activity) {
    }
}
