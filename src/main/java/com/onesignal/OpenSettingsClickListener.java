/*
 * Dialog button handler that opens the system application-details screen for this app, addressed
 * by a "package:" URI built from the activity's package name, and then calls b0_2.h with true and
 * PERMISSION_DENIED.
 */
package com.onesignal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public OpenSettingsClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder("package:");
        sb.append(activity.getPackageName());
        intent.setData(Uri.parse(sb.toString()));
        activity.startActivity(intent);
        b0_2.h(true, a3_2.u_2.PERMISSION_DENIED);
    }
}
