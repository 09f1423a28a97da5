package com.smaato.sdk.core.webview;

import android.webkit.WebView;

/** Stand-in for the Smaato SDK's WebView helpers. */
public final class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.destroy();
    }
}
