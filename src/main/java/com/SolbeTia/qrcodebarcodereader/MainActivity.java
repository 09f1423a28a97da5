package com.SolbeTia.qrcodebarcodereader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.SolbeTia.qrcodebarcodereader.activity.Settings;

import app.ui.BillingSetupListener;
import app.ui.NotificationPermissionListener;
import app.ui.ResultConverter;
import billing.BillingClient;
import compat.PermissionStatus;
import contracts.PermissionRequestContract;
import core.AppInitializer;

/**
 * The start of the app: a home screen with one button per screen, and the parts only it wires
 * (the notification-permission request and its dialogs).
 */
public class MainActivity extends AppCompatActivity {
    /** Request code of the screens opened from the home screen (Settings answers with its "page"). */
    public static final int SCREEN_REQUEST = 1;

    public Context context;
    public String appPackageName;
    public final ActivityResultLauncher<String> permissionLauncher = F(
            new ResultConverter(0),
            new PermissionRequestContract());
    /** Connected at start: owned subscriptions are acknowledged and the products are looked up. */
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppInitializer.init(this);
        appPackageName = getPackageName();
        setContentView(R.layout.activity_main);
        openOnClick(R.id.btnSettings, Settings.class);
        openOnClick(R.id.btnSubscriptions, SubscriptionFragment.class);
        // The home screen starts no purchase flow, so it needs no purchases-updated listener.
        billingClient = new BillingClient(this, null);
        billingClient.startConnection(new BillingSetupListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && PermissionStatus.check(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.notification_permission)
                    .setPositiveButton(R.string.allow, new NotificationPermissionListener(this))
                    .setNegativeButton(R.string.close, null)
                    .show();
        }
    }

    /** A subscription was acknowledged: the subscription screen uploads it and checks its expiry. */
    public void onSubscriptionSucceeded() {
        startActivityForResult(new Intent(this, SubscriptionFragment.class), SCREEN_REQUEST);
    }

    /** Makes a home-screen button open one screen of the app. */
    private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MainActivity.this, screen), SCREEN_REQUEST);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied with no rationale to show: the system asks no more, only the app's settings can allow it.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            new PermissionDialog(this).show();
        }
    }

    /** Explains a permission that was denied for good, with a button to the app's settings page. */
    public static final class PermissionDialog {
        public final Activity activity;

        public PermissionDialog(Activity activity) {
            this.activity = activity;
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(activity)
                    .setMessage(R.string.permission_denied)
                    .setPositiveButton(R.string.settings, new SettingsClickListener(this))
                    .setNegativeButton(R.string.close, null)
                    .show();
        }
    }
}
