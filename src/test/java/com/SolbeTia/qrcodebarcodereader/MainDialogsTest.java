/*
 * Drives MainActivity under Robolectric to check the two dialogs it can open at start. The first
 * is a saved push message shown in a web dialog. The second is an update offer whose Update button
 * either downloads an APK from a local BackendServer and opens the installer, or opens the store
 * link. The message test reuses QRMessageInterfaceTest's deliver and savedBody helpers, so it
 * relies on the push service having saved the body before the activity starts. tapUpdate sets
 * AppContext.config after the dialog shows and before the tap, so the click handler is what reads
 * those values.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import core.AppContext;

/** The dialogs MainActivity opens at start: the saved push message and the update offer. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
    /**
     * Walks every dialog Robolectric has recorded, not just the latest, and counts one only if it
     * is of the given type and still showing, so a dismissed dialog from an earlier activity does
     * not count.
     */
    static boolean shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void savedMessageShowsOnceInWebDialogClosedFromBottomSheet() {
        // The message is delivered before the activity starts because the dialog is opened during
        // setup from the saved body.
        QRMessageInterfaceTest.deliver("News", "<b>New version</b>", null);
        Robolectric.setupActivity(MainActivity.class);

        // The cast throws ClassCastException if any other dialog was the last one opened during
        // setup.
        b_2 dialog = (b_2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.webView);
        assertEquals("<b>New version</b>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // The saved body is already consumed once the dialog shows; the second start at the end
        // checks that nothing reopens.
        assertFalse(QRMessageInterfaceTest.savedBody().exists());

        // Back on the message dialog opens a second dialog, the sheet, which becomes the latest
        // dialog, instead of closing the message.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // One tap on the sheet's close action must dismiss both dialogs and destroy the WebView.
        sheet.findViewById(R.id.action_close).performClick();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertFalse(dialog.isShowing());
        assertFalse(sheet.isShowing());

        // A fresh activity with no saved body must not show the message dialog again.
        Robolectric.setupActivity(MainActivity.class);
        assertFalse(shown(b_2.class));
    }

    /** Starts MainActivity with the installed version below the shipped newest and taps Update. */
    static Intent tapUpdate(boolean directUpdate, String host) {
        Application app = RuntimeEnvironment.getApplication();
        // Forcing the installed versionCode to 0 makes the shipped newest version count as newer,
        // so the update dialog appears during setup.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.update_message), shadowOf(dialog).getMessage().toString());
        // These are set only after the dialog is up and before the tap, so it is the click handler
        // that reads them.
        AppContext.config.directUpdate = directUpdate;
        AppContext.config.hostName = host;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download runs off the main thread, so this polls. Each round idles the main looper
        // and sleeps 10 ms until some activity has been started, for at most 1000 rounds. On
        // timeout the method returns null.
        for (int i = 0; i < 1000 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Unlike the peek in the loop, getNextStartedActivity removes the recorded intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void updateDownloadsApkAndOpensInstaller() throws Exception {
        File folder = Files.createTempDirectory("update").toFile();
        byte[] apk = "apk bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder, "qrcodebarcodereader.apk").toPath(), apk);
        // Port 0 lets the server pick a free port, read back through port().
        BackendServer server = new BackendServer(0, folder);
        try {
            // hostName carries host, port and path together.
            Intent install = tapUpdate(true, "localhost:" + server.port() + "/app");
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qrcodebarcodereader.apk");
            // The APK must land in files/ byte for byte and be readable again through the intent's
            // content URI.
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            assertArrayEquals(apk, RuntimeEnvironment.getApplication().getContentResolver()
                    .openInputStream(install.getData()).readAllBytes());
        } finally {
            server.stop();
        }
    }

    @Test
    public void updateWithoutDirectUpdateOpensStorePage() {
        // With direct update off nothing is downloaded, so the host value is never used.
        Intent store = tapUpdate(false, "unused");
        assertEquals("market://details?id=com.SolbeTia.qrcodebarcodereader", store.getDataString());

        // With no app for the store link the user is told so, and the app stays open.
        Application app = RuntimeEnvironment.getApplication();
        // checkActivities(true) makes starting an activity that no app handles throw, as on a
        // device without a store app; the app must catch that and show the toast.
        shadowOf(app).checkActivities(true);
        Robolectric.setupActivity(MainActivity.class);
        // Set again for the new activity, before the tap that reads it.
        AppContext.config.directUpdate = false;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work so the toast is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.google_play_hata_news), ShadowToast.getTextOfLatestToast());
    }
}
