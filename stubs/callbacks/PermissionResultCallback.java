package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.SolbeTia.qrcodebarcodereader.activity.Settings;

/**
 * Stand-in for the merged result lambda of the Settings screen's notification request: the
 * notification box shows whether the permission was granted.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Settings settings;

    public PermissionResultCallback(int kind, Settings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        settings.notificationCheckBox.setChecked(isGranted);
    }
}
