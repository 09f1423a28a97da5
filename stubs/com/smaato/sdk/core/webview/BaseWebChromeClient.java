package com.smaato.sdk.core.webview;

/** Stand-in for the Smaato SDK's WebChrome client: a tells the callback the load progress. */
public class BaseWebChromeClient {
    public static void a(int progress, WebChromeClientCallback callback) {
        callback.onProgressChanged(progress);
    }

    public interface WebChromeClientCallback {
        void onProgressChanged(int progress);
    }
}
