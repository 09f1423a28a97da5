package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import xa.RemoteMessage;

/**
 * Stand-in for Firebase Messaging's service: push delivery is not rebuilt, so a run delivers a
 * message by creating the service and calling onMessageReceived, as the host would.
 */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
