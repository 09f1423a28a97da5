package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

/** Stand-in for the Smaato SDK's WebView client: its steps tell the callback what happened. */
public class BaseWebViewClient {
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
