// Stand-in for OneSignal's in-app message view: f() cleans up, listener is told of its events.
package com.onesignal;

public class InAppMessageView {
    public Listener listener;

    public void f() {
    }

    public interface Listener {
    }
}
