package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's rich-media ad view: a plain view with no progress indicator. */
public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }
}
