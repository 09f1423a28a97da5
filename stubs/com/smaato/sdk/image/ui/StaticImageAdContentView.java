package com.smaato.sdk.image.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Smaato SDK's image ad view: a plain view with no progress indicator. */
public class StaticImageAdContentView extends FrameLayout {
    public StaticImageAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }
}
