package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the Smaato SDK's rich-media WebView: a plain WebView, and its callback. */
public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onAdViolation(String violationType, String detail);

        void onRenderProcessGone();

        void onError();
    }
}
