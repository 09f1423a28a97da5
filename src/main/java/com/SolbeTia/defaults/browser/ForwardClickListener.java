/*
 * Forward control of the floating menu. When the web view has forward history, it shows a short
 * toast and steps one entry forward. In every case it then collapses the menu.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

public final class ForwardClickListener implements View.OnClickListener {
    public final BActivity activity;

    public ForwardClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.webView.canGoForward()) {
            Toast.makeText(
                activity.getApplicationContext(),
                activity.getString(R.string.push_forward_news),
                Toast.LENGTH_SHORT
            )
            .show();
            activity.webView.goBackOrForward(1);
        }

        // The menu collapses even when there is no forward history, and menuExpanded is reset so
        // the next tap on the menu expands it.
        BActivity.hideActionButtons(activity);
        activity.menuButton.startAnimation(activity.menuCloseAnimation);
        activity.menuExpanded = false;
    }
}
