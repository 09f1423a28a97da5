package com.smaato.sdk.core.network;

/**
 * Stand-in for the Smaato SDK's network monitor: a tells the callback whether there is a network,
 * c passes a connection change on to the monitor's own callback.
 */
public class NetworkStateMonitor {
    public Callback callback;
    public boolean connected;

    public static void c(NetworkStateMonitor monitor) {
        if (monitor.callback != null) {
            a(monitor.connected, monitor.callback);
        }
    }

    public static void a(boolean connected, Callback callback) {
        callback.onNetworkStateChanged(connected);
    }

    public interface Callback {
        void onNetworkStateChanged(boolean connected);
    }
}
