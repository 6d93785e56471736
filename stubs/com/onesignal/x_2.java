// Stand-in for OneSignal's in-app message view: f() cleans up, o is its listener.
package com.onesignal;

public class x_2 {
    public b_2 o;

    public void f() {
    }

    public interface b_2 {
    }
}
