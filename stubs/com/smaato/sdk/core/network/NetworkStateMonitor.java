package com.smaato.sdk.core.network;

/** Stand-in for the Smaato SDK's network monitor: a tells the callback whether there is a network. */
public class NetworkStateMonitor {
    public static void a(boolean connected, Callback callback) {
        callback.onNetworkStateChanged(connected);
    }

    public interface Callback {
        void onNetworkStateChanged(boolean connected);
    }
}
