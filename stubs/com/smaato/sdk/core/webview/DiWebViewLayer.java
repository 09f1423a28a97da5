package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's WebView DI module. */
public final class DiWebViewLayer {
    public static void b(DiRegistry registry) {
        registry.modules.add(DiWebViewLayer.class);
    }
}
