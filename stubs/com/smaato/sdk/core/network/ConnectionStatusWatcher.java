package com.smaato.sdk.core.network;

/** Stand-in for the Smaato SDK's connection watcher: its Callback hears of each connection change. */
public class ConnectionStatusWatcher {
    public interface Callback {
        void onConnectionStateChanged();
    }
}
