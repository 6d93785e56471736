package listeners;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;

// Yodo1 MAS interstitial callbacks; nothing follows up on them.
public class InterstitialAdListener implements Yodo1Mas.InterstitialListener {
    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdError(Yodo1MasError error) {
    }

    @Override
    public void onAdClosed() {
    }
}
