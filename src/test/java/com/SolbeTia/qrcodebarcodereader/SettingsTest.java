/*
 * Robolectric tests of the settings screen, always reached the way a user reaches it: openSettings
 * starts MainActivity, clicks its settings button and builds Settings from the intent that click
 * queued. Stored values are read back through AppInitializer. Keys with no AppInitializer setter
 * are written straight into the preferences file that prefs opens. Every openSettings call builds
 * a new Settings, so a test changes a stored value first and then opens the screen again to see it
 * applied during setup.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SolbeTia.qrcodebarcodereader.activity.Settings;
import com.smaato.sdk.banner.widget.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import ads.BannerAdView;
import core.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Mode 0 is MODE_PRIVATE. SubscriptionTest also uses this to ask with contains whether the ad
     * flag key exists at all, which getBoolean with a default cannot tell apart from a stored
     * value.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("QR_BARCODE_READER", 0);
    }

    /** Opens Settings from the home screen's button, as a user would. */
    static Settings openSettings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnSettings).performClick();
        // getNextStartedActivity removes the intent from the queue, so it is read once. The assert
        // proves the button targets Settings before that same intent, with its extras, builds the
        // screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
        // Runs anything posted during create, start and resume, so callers inspect the settled
        // views.
        ShadowLooper.idleMainLooper();
        return settings;
    }

    @Test
    public void appStartsOnHomeScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnSettings).getVisibility());
    }

    @Test
    public void settingsShowsAndStoresPreferences() {
        Settings settings = openSettings();
        // The UID field must match the stored UID. The next line also requires the stored UID to
        // be non-empty, so the match cannot pass with both sides null or empty.
        assertEquals(AppInitializer.getString("UID", null), ((EditText) settings.findViewById(R.id.uuid)).getText().toString());
        assertFalse(AppInitializer.getString("UID", "").isEmpty());
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        // Defaults with nothing stored: web links, beep and vertical checked, orientation
        // unchecked.
        assertTrue(settings.webLinksCheckBox.isChecked());
        assertTrue(settings.beepCheckBox.isChecked());
        assertFalse(settings.orientationCheckBox.isChecked());
        assertTrue(settings.verticalCheckBox.isChecked());

        // Each click must store its toggled value at once, because the reads follow directly. Each
        // getBoolean default is the opposite of the expected value, so a missing key fails the
        // assert.
        settings.beepCheckBox.performClick();
        settings.orientationCheckBox.performClick();
        settings.verticalCheckBox.performClick();
        assertFalse(AppInitializer.getBoolean("BEEP", true));
        assertTrue(AppInitializer.getBoolean("ORIENTATION", false));
        assertFalse(AppInitializer.getBoolean("VERTICAL", true));

        // Close must finish with RESULT_OK and a "page" extra of "settings" in the result intent.
        settings.findViewById(R.id.closeButton).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals("settings", shadowOf(settings).getResultIntent().getStringExtra("page"));
    }

    @Test
    public void webLinksBoxShowsOnlyAboveTheUsageLimit() {
        openSettings();
        AppInitializer.putLong("USAGE_COUNT", 10);
        // The limit is exclusive: a count of 10 hides the box and 11 shows it. A new Settings is
        // opened for each count so its setup reads the value just written.
        assertEquals(View.GONE, openSettings().webLinksCheckBox.getVisibility());
        AppInitializer.putLong("USAGE_COUNT", 11);
        assertEquals(View.VISIBLE, openSettings().webLinksCheckBox.getVisibility());
    }

    @Test
    public void notificationBoxAndDialogRequestThePermission() {
        Settings settings = openSettings();
        // Unchecked at first under Robolectric; clicking must request POST_NOTIFICATIONS from
        // Settings itself.
        assertFalse(settings.notificationCheckBox.isChecked());
        settings.notificationCheckBox.performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);

        // Starting MainActivity must show a dialog. Its positive button, once the looper runs the
        // click's work, makes MainActivity request the same permission.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void deniedPermissionDialogOpensAppDetails() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Launching through permissionLauncher records a request code. Answering that code with
        // PERMISSION_DENIED drives the launcher's callback as a refusal.
        main.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        int requestCode = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Clears the intents queued so far, so the next one read is the one the dialog's button
        // started.
        shadowOf(main).clearNextStartedActivities();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Spelled out in full because the imported Settings is the app's own activity. The intent
        // must open this app's details page through a package: URI.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.SolbeTia.qrcodebarcodereader", intent.getDataString());
    }

    @Test
    public void bannerFollowsTheAdFlags() {
        // With no ad type stored, one BannerAdView is shown.
        LinearLayout ads = openSettings().adContainer;
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerAdView);
        assertEquals(View.VISIBLE, ads.getChildAt(0).getVisibility());

        // commit writes synchronously, so the next Settings setup sees "smaato" and builds the
        // SDK's BannerView instead.
        prefs().edit().putString("ADMOB_TYPE", "smaato").commit();
        ads = openSettings().adContainer;
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof BannerView);

        // FORCEADSREMOVAL overrides either ad type and leaves the container empty.
        AppInitializer.putBoolean("FORCEADSREMOVAL", true);
        assertEquals(0, openSettings().adContainer.getChildCount());
    }
}
