/*
 * Receives Firebase push messages and turns each one that carries a notification body into a local
 * notification. onMessageReceived takes the body, Base64-decodes it when the data payload has an
 * "ENC" key, skips bodies that contain "test", writes the rest as a JSON string to
 * notification.ska in the app's files directory, and then posts a high-importance notification
 * that opens MainActivity. The shared AppContext.context is filled in first because the file path,
 * the intent and the notification builder all read it.
 */
package com.SolbeTia.qrcodebarcodereader.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.SolbeTia.qrcodebarcodereader.MainActivity;
import com.SolbeTia.qrcodebarcodereader.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import f0.BigTextStyle;
import f0.NotificationBuilder;

import java.io.FileWriter;
import java.io.UnsupportedEncodingException;

import core.AppInitializer;
import core.AppContext;

import xa.RemoteMessage;

public class QRMessageInterface extends FirebaseMessagingService {
    /**
     * The same id is used to create the channel on API 26+ and to build the notification, so the
     * two must match; on those versions a notification with an unknown channel id is not shown.
     */
    public String channelId = "QR Code and BAR Code APP Channel";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A null shared context falls back to this service, so the file write and the builder
        // below always have a context.
        if (AppContext.context == null) {
            AppContext.context =  this;
        }
        AppInitializer.init(this.getApplicationContext());
        Log.d("QR_BARCODE_READER", "From: " + remoteMessage.bundle.getString("from"));
        if(remoteMessage.getData().size() > 0){
            Log.d("QR_BARCODE_READER", "Message data payload: " + remoteMessage.getData());
        }
        String messageBody = null;

        if (remoteMessage.getNotification() != null) {
            messageBody = remoteMessage.getNotification().body;
        }

        // Only the presence of the key matters here; its value is never read.
        String encObjectTag  = remoteMessage.getData().getOrDefault("ENC",null);


        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().body != null) {
            // An "ENC" data entry marks the notification body as Base64 encoded
            if(encObjectTag != null) {
                try {
                    // Decodes the body as plain Base64 and reads the bytes as UTF-8, so a body of
                    // "SGk=" becomes "Hi".
                    byte[] base64Encoded = Base64.decode(remoteMessage.getNotification().body, Base64.NO_WRAP);
                    messageBody = new String(base64Encoded, "UTF-8");

                }
                catch (UnsupportedEncodingException e) {
                    return;
                }
            }

        }
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().body != null) {

            // This is a case-sensitive substring test, so a body such as "Latest scan" is also
            // skipped while "TEST" is not; a skipped body writes no file and posts no
            // notification.
            if (!messageBody.contains("test")) {
                // Serializing a String with Gson yields a quoted, escaped JSON literal, so a body
                // of Hi "x" is stored as "Hi \"x\"".
                String json = new Gson().toJson(messageBody, messageBody.getClass());
                String name = remoteMessage.getNotification().title;

                try {
                    // FileWriter with a path truncates the file, so it only ever holds the latest
                    // body; any write failure is swallowed and the notification is still posted.
                    try (FileWriter writer = new FileWriter(AppContext.context.getFilesDir().getPath() + "/notification.ska")) {
                        writer.write(json);
                        writer.flush();
                    }
                }
                catch (Exception e) {

                }

                String title = name;
                Intent intent = new Intent(AppContext.context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                PendingIntent pendingIntent;
                    // FLAG_IMMUTABLE only exists from API 23, so older versions get the one-shot
                    // flag alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    else  {
                        pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                PendingIntent.FLAG_ONE_SHOT);
                    }

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence channelName = "QRInformationChannel";
                    String channelDescription = getString(R.string.message_info_channel);
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                     // Creating a channel whose id already exists does not reset it, so running
                     // this on every message is harmless; a user's changes to importance or
                     // vibration are kept.
                     NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName, importance);
                     notificationChannel.setDescription(channelDescription);
                     notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setShowBadge(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                // A missing or empty title falls back to the app name, so the notification never
                // shows a blank heading.
                if (title == null || title.length() == 0) {
                    title = getString(R.string.app_name);
                }

                NotificationBuilder notificationBuilder = new NotificationBuilder(AppContext.context, channelId);
                notificationBuilder.notification.icon = R.drawable.appstore_icon;
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(AppContext.context.getResources(),
                        R.mipmap.appstore_icon));
                notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(messageBody);
                notificationBuilder.tickerText = NotificationBuilder.limitCharSequenceLength(messageBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(messageBody);
                notificationBuilder.setStyle(bigTextStyle);
                notificationBuilder.contentIntent = pendingIntent;
                if ((notificationManager != null)) {
                    // A fixed id means each new message replaces the previous notification instead
                    // of stacking beside it.
                    notificationManager.notify(21125155, notificationBuilder.build());
                }

            }
        }
}
    }
