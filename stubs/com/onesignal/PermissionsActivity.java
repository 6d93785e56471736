// Stand-in for OneSignal's permission prompt screen: a plain activity.
package com.onesignal;

public class PermissionsActivity extends android.app.Activity {
}
