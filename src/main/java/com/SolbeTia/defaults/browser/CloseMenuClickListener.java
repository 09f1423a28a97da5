package com.SolbeTia.defaults.browser;

import android.view.View;

/**
 * Closes the web panel, then collapses the floating menu and marks it closed so the next tap
 * expands it.
 */
public final class CloseMenuClickListener implements View.OnClickListener {
    public final BActivity activity;

    public CloseMenuClickListener(final BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.webPanelCloser.close();
        BActivity.hideActionButtons(activity);
        activity.menuButton.startAnimation(activity.menuCloseAnimation);
        activity.menuExpanded = false;
    }
}
