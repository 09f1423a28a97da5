package com.smaato.sdk.image.ad;

/**
 * Stand-in for an inner class of the Smaato SDK's image interstitial presenter: the presenter it
 * belongs to.
 */
public class c_2$a {
    public final c_2 this$0;

    public c_2$a(c_2 presenter) {
        this$0 = presenter;
    }
}
