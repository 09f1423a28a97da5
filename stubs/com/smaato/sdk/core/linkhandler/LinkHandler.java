package com.smaato.sdk.core.linkhandler;

/**
 * Stand-in for the Smaato SDK's link handler, which opens a URL outside the app: b hands a URL
 * to a handler, d runs a step that follows.
 */
public interface LinkHandler {
    void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onFailure);

    static void b(LinkHandler handler, String url, Runnable onSuccess, Runnable onFailure) {
        handler.handleUrlOnBackGround(url, onSuccess, onFailure);
    }

    static void d(Runnable step) {
        step.run();
    }
}
