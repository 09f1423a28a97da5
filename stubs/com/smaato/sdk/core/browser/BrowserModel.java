package com.smaato.sdk.core.browser;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/**
 * Stand-in for the Smaato SDK's in-app browser model: its logger, cookie sync, WebView and
 * loaded URL, and its callback.
 */
public class BrowserModel {
    public Logger a;
    public CookieSyncManager d;
    public WebView e;
    public String g;

    public interface Callback {
        void onRenderProcessGone();
    }
}
