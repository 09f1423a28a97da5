package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's visibility listener. */
public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
