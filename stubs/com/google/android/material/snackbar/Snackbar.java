package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for material's Snackbar, called through its short names: i makes it, j shows its text
 * in a bar at the bottom of the screen for a few seconds, b(event) dismisses it.
 */
public class Snackbar {
    /**
     * A fixed duration, the library's long one; no length can be chosen here.
     */
    private static final int SHOW_MILLIS = 2750;
    private final ViewGroup parent;
    private final TextView bar;

    private Snackbar(View anchor, CharSequence text) {
        parent = anchor.getRootView().findViewById(android.R.id.content);
        bar = new TextView(anchor.getContext());
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setPadding(32, 24, 32, 24);
    }

    public static Snackbar i(View anchor, CharSequence text) {
        return new Snackbar(anchor, text);
    }

    /**
     * Each call adds its own bar, so bars can overlap; the library queues snackbars one at a time.
     */
    public void j() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(bar);
            }
        }, SHOW_MILLIS);
    }

    public void b(int event) {
        parent.removeView(bar);
    }
}
