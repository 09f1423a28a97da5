package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

/**
 * Stand-in for the Smaato SDK's in-app browser presenter: its logger, model, link handler,
 * clipboard and view.
 */
public class a_2 {
    public Logger a;
    public BrowserModel b;
    public LinkHandler d;
    public ClipboardManager e;
    public BrowserView f;
}
