package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/** Stand-in for the Smaato SDK's in-app browser model: its logger, WebView and loaded URL. */
public class BrowserModel {
    public Logger a;
    public WebView e;
    public String g;
}
