package com.onesignal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the animation ends, the view's listener runs first if one is set. The completion callback
 * runs after it, and only if it is non-null.
 */
public final class a0_2 extends AnimatorListenerAdapter {
    public final x_2 b;
    public final d5_2.e_2 a;

    public a0_2(x_2 messageView, d5_2.e_2 completionCallback) {
        this.b = messageView;
        this.a = completionCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.b.f();
        x_2.b_2 listener = this.b.o;
        if (listener != null) {
            g5_2 controller = (g5_2) listener;
            a3_2.n().t0(controller.a.d, false);
            controller.a.g();
        }
        d5_2.e_2 callback = this.a;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
