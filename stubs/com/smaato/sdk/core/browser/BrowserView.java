package com.smaato.sdk.core.browser;

/** Stand-in for the Smaato SDK's in-app browser view. */
public interface BrowserView {
    void closeBrowser();

    void onUrlOpen(a_2 presenter, String url);
}
