/*
 * Back control of the floating menu. When the web view has history, it shows a short toast and
 * steps one entry back. In every case it then collapses the menu.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

public final class BackClickListener implements View.OnClickListener {
    public final BActivity activity;

    public BackClickListener(BActivity activity) {
        this.activity = activity;
    }  

    @Override
    public void onClick(final View v) {
        if (activity.webView.canGoBack()) {
            Toast.makeText(
                activity.getApplicationContext(),
                activity.getString(R.string.push_back_news),
                Toast.LENGTH_SHORT
            )
            .show();
            activity.webView.goBackOrForward(-1);
        }

        // The menu collapses even when there is nothing to go back to, and menuExpanded is reset
        // so the next tap on the menu expands it again.
        BActivity.hideActionButtons(activity);
        activity.menuButton.startAnimation(activity.menuCloseAnimation);
        activity.menuExpanded = false;
    }
}
