// Stand-in for OneSignal's message view controller: the view listener holding its message (a).
package com.onesignal;

public class g5_2 implements x_2.b_2 {
    public d5_2 a;

    public g5_2(d5_2 message) {
        this.a = message;
    }
}
