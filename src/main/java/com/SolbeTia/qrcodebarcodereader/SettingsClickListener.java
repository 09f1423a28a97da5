/*
 * Dialog button listener that opens the system's app details settings screen for this app,
 * targeting it through a package URI built from the holder activity's package name.
 */
package com.SolbeTia.qrcodebarcodereader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.PermissionDialog holder;

    public SettingsClickListener(MainActivity.PermissionDialog parentHolder) {
        this.holder = parentHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", holder.activity.getPackageName(), null);
        intent.setData(uri);
        holder.activity.startActivity(intent);
    }
}
