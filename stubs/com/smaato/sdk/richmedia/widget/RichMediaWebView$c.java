package com.smaato.sdk.richmedia.widget;

/** Stand-in for an inner class of the Smaato SDK's rich-media WebView: a constant it holds. */
public class RichMediaWebView$c {
    public static int b;
}
