/*
 * When the message view's animation ends, calls the view's f(), then reports the message through
 * the view's listener if one is set, and finally runs the optional completion callback, so the
 * callback fires only after that reporting.
 */
package com.onesignal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class InAppMessageAnimationListener extends AnimatorListenerAdapter {
    public final InAppMessageView messageView;
    public final d5_2.CompletionCallback completionCallback;

    public InAppMessageAnimationListener(InAppMessageView messageView, d5_2.CompletionCallback completionCallback) {
        this.messageView = messageView;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.messageView.f();
        InAppMessageView.Listener listener = this.messageView.listener;
        if (listener != null) {
            // Any listener set here must be an InAppMessageController, or this cast throws
            // ClassCastException.
            InAppMessageController controller = (InAppMessageController) listener;
            a3_2.n().t0(controller.a.d, false);
            controller.a.g();
        }
        d5_2.CompletionCallback callback = this.completionCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
