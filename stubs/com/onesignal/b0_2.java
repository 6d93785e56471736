// Stand-in for OneSignal's permission result relay: h() records the last reported result.
package com.onesignal;

public class b0_2 {
    public static boolean fallback;
    public static a3_2.u_2 result;

    public static void h(boolean fallbackToSettings, a3_2.u_2 permissionResult) {
        fallback = fallbackToSettings;
        result = permissionResult;
    }
}
