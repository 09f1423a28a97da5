package com.smaato.sdk.richmedia.ad.tracker;

/** Stand-in for the Smaato SDK's rich-media visibility listener. */
public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
