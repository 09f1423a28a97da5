package com.smaato.sdk.richmedia.widget;

/** Stand-in for the Smaato SDK's orientation watcher and its listener. */
public class OrientationChangeWatcher {
    public interface Listener {
        void onOrientationChange();
    }
}
