package listeners;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;

// Yodo1 MAS init callback; nothing waits on it.
public class AdInitListener implements Yodo1Mas.InitListener {
    @Override
    public void onMasInitSuccessful() {
    }

    @Override
    public void onMasInitFailed(Yodo1MasError error) {
    }
}
