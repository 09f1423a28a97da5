package com.smaato.sdk.core.ad;

/** Stand-in for the Smaato SDK's ad loader: its step e does no loading here. */
public class AdLoader {
    public static void e(d_2 request) {
    }

    public static class d_2 {
    }
}
