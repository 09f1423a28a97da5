package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;

/**
 * Stand-in for the Smaato SDK's rich-media ad view: a plain view with no progress indicator.
 * Destroying it removes its children; its steps c, g and i, the SDK's ad rendering, do nothing.
 */
public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }

    public void destroy() {
        removeAllViews();
    }

    public static void c(RichMediaAdContentView view, Callback callback, Whatever result) {
    }

    public static void g(RichMediaAdContentView view, Whatever result) {
    }

    public static void i(RichMediaAdContentView view, e_2 dialogHolder) {
    }

    public interface Callback {
    }
}
