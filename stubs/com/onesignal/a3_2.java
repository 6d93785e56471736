// Stand-in for the OneSignal core: n() gives the instance; t0 is told a message was dismissed.
package com.onesignal;

public class a3_2 {
    public static a3_2 instance = new a3_2();

    public static a3_2 n() {
        return instance;
    }

    public void t0(Object message, boolean clicked) {
    }

    public enum u_2 { PERMISSION_DENIED }
}
