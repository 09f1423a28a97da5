/*
 * onCreate wires every home-screen button, starts billing with a BillingSetupListener, may ask for
 * the notification permission, and then shows a saved push message and an update offer, in that
 * order. Screens open with SCREEN_REQUEST and the scanner with SCAN_REQUEST; onActivityResult acts
 * only on the scan, counting it under USAGE_COUNT and showing its text. The scan options are read
 * from the VERTICAL, BEEP and ORIENTATION settings on each scan. A permission denied for good
 * leads to PermissionDialog.
 */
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b_2;

import com.SolbeTia.defaults.browser.BActivity;
import com.SolbeTia.qrcodebarcodereader.activity.CaptureActivityPortrait;
import com.SolbeTia.qrcodebarcodereader.activity.BarcodeCreate;
import com.SolbeTia.qrcodebarcodereader.activity.QRCreate;
import com.SolbeTia.qrcodebarcodereader.activity.OtherApplicationsFragment;
import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.SolbeTia.qrcodebarcodereader.activity.Settings;
import com.SolbeTia.defaults.comment.Support;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.SolbeTia.defaults.browser.LollipopFixedWebView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import app.ui.BackKeyListener;
import app.ui.BillingSetupListener;
import app.ui.NotificationPermissionListener;
import app.ui.ProgressWebChromeClient;
import app.ui.ResultConverter;
import app.ui.ScriptInjectingWebViewClient;
import app.ui.UpdateDialogListener;
import billing.BillingClient;
import compat.PermissionStatus;
import contracts.PermissionRequestContract;
import core.AppContext;
import core.AppInitializer;

/**
 * The start of the app: a home screen with one button per screen, and the parts only it wires
 * (the notification-permission request and its dialogs, the scanner, the saved push message, the
 * update offer).
 */
public class MainActivity extends AppCompatActivity {
    /** Request code of the screens opened from the home screen (Settings answers with its "page"). */
    public static final int SCREEN_REQUEST = 1;
    /** Request code of the scanner. */
    public static final int SCAN_REQUEST = 2;

    public Context context;
    /**
     * Read in offerUpdate to look up the installed version code.
     */
    public String appPackageName;
    /**
     * Created as a field initializer, so it exists while the activity is being constructed, before
     * onCreate runs.
     */
    public final ActivityResultLauncher<String> permissionLauncher = F(
            new ResultConverter(0),
            new PermissionRequestContract());
    /** Connected at start: owned subscriptions are acknowledged and the products are looked up. */
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs before setContentView and before any setting is read.
        AppInitializer.init(this);
        appPackageName = getPackageName();
        setContentView(R.layout.activity_main);
        openOnClick(R.id.btnSettings, Settings.class);
        findViewById(R.id.btnScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });
        openOnClick(R.id.btnBarcode, BarcodeCreate.class);
        openOnClick(R.id.btnQR, QRCreate.class);
        openOnClick(R.id.btnOtherApps, OtherApplicationsFragment.class);
        openOnClick(R.id.btnSubscriptions, SubscriptionFragment.class);
        // The home screen starts no purchase flow, so it needs no purchases-updated listener.
        billingClient = new BillingClient(this, null);
        billingClient.startConnection(new BillingSetupListener(this));
        openOnClick(R.id.btnSupport, Support.class);
        openOnClick(R.id.btnBrowser, BActivity.class);
        // The runtime notification permission exists only from API 33 (TIRAMISU), so older
        // versions never see this dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && PermissionStatus.check(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Allow hands off to NotificationPermissionListener; Close only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.notification_permission)
                    .setPositiveButton(R.string.allow, new NotificationPermissionListener(this))
                    .setNegativeButton(R.string.close, null)
                    .show();
        }
        // Both run after the layout is set, and each returns early when there is nothing to show.
        showSavedMessage();
        offerUpdate();
    }

    /** A subscription was acknowledged: the subscription screen uploads it and checks its expiry. */
    public void onSubscriptionSucceeded() {
        startActivityForResult(new Intent(this, SubscriptionFragment.class), SCREEN_REQUEST);
    }

    /** Makes a home-screen button open one screen of the app. */
    private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
        // Every screen uses the same request code, and onActivityResult ignores the results of all
        // of them.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MainActivity.this, screen), SCREEN_REQUEST);
            }
        });
    }

    /** Opens the scanner with the Settings prefs: portrait or landscape screen, beep, orientation lock. */
    private void startScan() {
        // The settings are read at each scan, so a changed preference applies to the next scan
        // without a restart; the defaults are portrait on, beep on and orientation lock off.
        ScanOptions options = new ScanOptions()
                .setCaptureActivity(AppInitializer.getBoolean("VERTICAL", true)
                        ? CaptureActivityPortrait.class : CaptureActivity.class)
                .setBeepEnabled(AppInitializer.getBoolean("BEEP", true))
                .setOrientationLocked(AppInitializer.getBoolean("ORIENTATION", false));
        // Started with SCAN_REQUEST so that onActivityResult can tell the scan apart from the
        // screens.
        startActivityForResult(options.createScanIntent(this), SCAN_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST) {
            showScan(ScanIntentResult.parseActivityResult(resultCode, data).getContents());
        }
    }

    /** Shows a scanned text on the home screen and counts the scan. */
    private void showScan(String text) {
        // A cancelled scan has no contents.
        if (text == null) {
            return;
        }
        // Counts only successful scans: a stored 4 becomes 5, and with nothing stored the default
        // 0 becomes 1.
        AppInitializer.putLong("USAGE_COUNT", AppInitializer.getLong("USAGE_COUNT", 0) + 1);
        TextView resultView = findViewById(R.id.scanResult);
        resultView.setText(text);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied with no rationale to show: the system asks no more, only the app's settings can allow it.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            // Only the first permission of the request is checked; an empty grantResults, as after
            // an interrupted request, shows nothing.
            new PermissionDialog(this).show();
        }
    }

    /** Explains a permission that was denied for good, with a button to the app's settings page. */
    public static final class PermissionDialog {
        public final Activity activity;

        public PermissionDialog(Activity activity) {
            this.activity = activity;
        }

        /**
         * Returns the dialog already shown, so the caller can still dismiss it; Close only closes
         * it.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(activity)
                    .setMessage(R.string.permission_denied)
                    .setPositiveButton(R.string.settings, new SettingsClickListener(this))
                    .setNegativeButton(R.string.close, null)
                    .show();
        }
    }

    /** Shows the message the push service saved in files/notification.ska in a web dialog, once. */
    private void showSavedMessage() {
        File saved = new File(getFilesDir(), "notification.ska");
        String message;
        // The file holds a JSON string; a missing file raises FileNotFoundException, which is an
        // IOException, so nothing is shown.
        try (Reader reader = new FileReader(saved)) {
            message = new Gson().fromJson(reader, String.class);
        } catch (IOException e) {
            return;
        }
        // Removed before the dialog is built, so a later onCreate finds no file and the message is
        // not shown again.
        saved.delete();
        View content = getLayoutInflater().inflate(R.layout.web_dialog, null);
        LollipopFixedWebView webView = content.findViewById(R.id.webView);
        webView.setWebChromeClient(new ProgressWebChromeClient((ProgressBar) content.findViewById(R.id.webProgress)));
        webView.setWebViewClient(new ScriptInjectingWebViewClient(null));
        // With a null base URL the message is rendered as UTF-8 HTML text, with no base for
        // relative links.
        webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        b_2 dialog = new b_2(this);
        dialog.setView(content);
        dialog.setOnKeyListener(new BackKeyListener(this, dialog, webView));
        dialog.show();
    }

    /** Offers the update when the shipped newest version code is above the installed one. */
    private void offerUpdate() {
        try {
            // For example, latestVersion 12 against an installed 11 shows the dialog, while 11
            // against 11 returns without showing anything.
            if (AppContext.config.latestVersion <= getPackageManager().getPackageInfo(appPackageName, 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup also skips the offer.
            return;
        }
        // Update hands off to UpdateDialogListener; Close only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update, new UpdateDialogListener(this))
                .setNegativeButton(R.string.close, null)
                .show();
    }
}
