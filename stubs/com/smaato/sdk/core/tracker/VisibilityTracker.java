package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's visibility tracker. */
public interface VisibilityTracker {
    void destroy();
}
