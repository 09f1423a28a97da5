/*
 * Feeds push messages to QRMessageInterface through deliver and checks what comes out. A message
 * produces a notification on a high-importance channel that opens MainActivity, and its body is
 * saved as a JSON string in files/notification.ska. Base64 bodies are decoded when ENC is set,
 * test bodies are dropped, and a missing title falls back to the app name. MainDialogsTest reuses
 * deliver and savedBody to seed its message dialog.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.SolbeTia.qrcodebarcodereader.utils.QRMessageInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import xa.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class QRMessageInterfaceTest {
    /**
     * The id the service posts its notification under; every check looks the notification up by
     * this value.
     */
    static final int NOTIFICATION_ID = 21125155;

    /** Delivers a message to the service as the push host would. */
    static void deliver(String title, String body, String enc) {
        // The keys follow a push payload: gcm.n.title and gcm.n.body carry the notification
        // fields. ENC is added only when given, so null means the key is absent, not empty.
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        if (enc != null) {
            bundle.putString("ENC", enc);
        }
        // A fresh service instance is set up on each call, and its effects are checked as soon as
        // this returns.
        Robolectric.setupService(QRMessageInterface.class).onMessageReceived(new RemoteMessage(bundle));
    }

    static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static File savedBody() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "notification.ska");
    }

    static String text(Notification notification, String key) {
        // A missing extra gives null, and toString then throws, failing the test.
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void messagePostsNotificationThatOpensMainActivity() throws Exception {
        deliver("News", "New \"scanner\" version", null);

        Notification notification = shadowOf(manager()).getNotification(NOTIFICATION_ID);
        assertEquals("QR Code and BAR Code APP Channel", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager().getNotificationChannel(notification.getChannelId()).getImportance());
        assertEquals("News", text(notification, Notification.EXTRA_TITLE));
        assertEquals("New \"scanner\" version", text(notification, Notification.EXTRA_TEXT));
        // The saved body is the text as a JSON string: wrapped in quotes, with inner quotes
        // backslash-escaped.
        assertEquals("\"New \\\"scanner\\\" version\"", new String(Files.readAllBytes(savedBody().toPath()), StandardCharsets.UTF_8));

        // Sending the PendingIntent records the start on the application rather than on an
        // activity.
        notification.contentIntent.send();
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings an already open MainActivity to the top instead of
        // stacking a new one on it.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void encodedBodyIsDecodedBeforeShown() throws Exception {
        // NO_WRAP keeps the Base64 on one line, and ENC "1" marks the body as encoded. The
        // non-ASCII letters check that the decoded bytes are read as UTF-8.
        String encoded = Base64.encodeToString("Yeni sürüm çıktı".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        deliver("News", encoded, "1");

        Notification notification = shadowOf(manager()).getNotification(NOTIFICATION_ID);
        assertEquals("Yeni sürüm çıktı", text(notification, Notification.EXTRA_TEXT));
        assertEquals("\"Yeni sürüm çıktı\"", new String(Files.readAllBytes(savedBody().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void testBodyIsDroppedAndMissingTitleUsesAppName() {
        // A body like this one is dropped: no notification is posted and nothing is saved.
        deliver("News", "a test message", null);
        assertNull(shadowOf(manager()).getNotification(NOTIFICATION_ID));
        assertFalse(savedBody().exists());

        // A null title never enters the bundle, so the notification must fall back to the app
        // name.
        deliver(null, "Hello", null);
        Notification notification = shadowOf(manager()).getNotification(NOTIFICATION_ID);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), text(notification, Notification.EXTRA_TITLE));
        assertEquals("Hello", text(notification, Notification.EXTRA_TEXT));
    }
}
