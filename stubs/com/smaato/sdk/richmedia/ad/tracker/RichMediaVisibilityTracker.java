package com.smaato.sdk.richmedia.ad.tracker;

/** Stand-in for the Smaato SDK's rich-media visibility tracker. */
public interface RichMediaVisibilityTracker {
    void requestStartTracking();
}
