// Stand-in for OneSignal's message view controller: the view listener holding its message (a).
package com.onesignal;

public class InAppMessageController implements InAppMessageView.Listener {
    public d5_2 a;

    public InAppMessageController(d5_2 message) {
        this.a = message;
    }
}
