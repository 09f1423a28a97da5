package com.smaato.sdk.core.browser;

/**
 * Stand-in for an inner class of the Smaato SDK's in-app browser presenter: the presenter it
 * belongs to.
 */
public class a_2$a {
    public final a_2 this$0;

    public a_2$a(a_2 presenter) {
        this$0 = presenter;
    }
}
