package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.linkhandler.LinkHandler;

/** Stand-in for the Smaato SDK's in-app browser presenter: its model, link handler and view. */
public class a_2 {
    public BrowserModel b;
    public LinkHandler d;
    public BrowserView f;
}
