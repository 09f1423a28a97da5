package com.smaato.sdk.core.linkhandler;

/** Stand-in for the Smaato SDK's link handler, which opens a URL outside the app. */
public interface LinkHandler {
    void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure);
}
