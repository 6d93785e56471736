package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

// Pop-in animations for dialogs; the caller sets duration and interpolator and starts them.
public class MenuAnimator {
    public static AnimatorSet createShowAnimator(View view) {
        return popIn(view, 0f);
    }

    public static AnimatorSet createPopupAnimator(View view) {
        return popIn(view, 0.5f);
    }

    // Scales from fromScale to full size while fading in.
    private static AnimatorSet popIn(View view, float fromScale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return set;
    }
}
