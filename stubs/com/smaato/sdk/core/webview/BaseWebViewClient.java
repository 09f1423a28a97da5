package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

/** Stand-in for the Smaato SDK's WebView client: its steps tell the callback what happened. */
public class BaseWebViewClient {
    /** Tells the callback nothing: the WebView client's step for a URL is not rebuilt here. */
    public static void a(String url, WebViewClientCallback callback) {
    }

    public static void d(String url, WebViewClientCallback callback) {
        callback.onPageFinishedLoading(url);
    }

    public static void e(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
        callback.onGeneralError(error, request);
    }

    public interface WebViewClientCallback {
        void onPageFinishedLoading(String url);

        void onGeneralError(WebResourceError error, WebResourceRequest request);

        void onRenderProcessGone();
    }
}
