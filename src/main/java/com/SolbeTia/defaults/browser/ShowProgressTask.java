package com.SolbeTia.defaults.browser;

import android.view.View;

/**
 * Makes progressView visible when e() runs; nothing here hides it again.
 */
public final class ShowProgressTask extends z4.b_2 {
    public final BActivity activity;

    public ShowProgressTask(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        activity.progressView.setVisibility(View.VISIBLE);
    }
}
