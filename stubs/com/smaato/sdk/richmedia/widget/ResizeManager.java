package com.smaato.sdk.richmedia.widget;

/** Stand-in for the Smaato SDK's MRAID resize manager and its listener. */
public class ResizeManager {
    public interface Listener {
        void onResizeFailed(String reason);
    }
}
