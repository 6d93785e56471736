// Stand-in for OneSignal's in-app message holder: d is the message, g() marks it dismissed.
package com.onesignal;

public class d5_2 {
    public Object d;

    public void g() {
    }

    public interface CompletionCallback {
        void onComplete();
    }
}
