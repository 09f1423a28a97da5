/*
 * On any dialog button click, asks the activity's permission launcher to request the notification
 * posting permission; the outcome goes to the launcher's registered callback.
 */
package app.ui;

import android.Manifest;
import android.content.DialogInterface;

import com.SolbeTia.qrcodebarcodereader.MainActivity;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public NotificationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
