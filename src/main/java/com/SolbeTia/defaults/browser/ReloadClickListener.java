/*
 * Reload control of the floating menu. Unless the activity is finishing, it shows a message. It
 * then stops any load in progress, reloads the page and collapses the menu.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;
import android.widget.Toast;

import com.SolbeTia.qrcodebarcodereader.R;

public final class ReloadClickListener implements View.OnClickListener {
    public final BActivity activity;

    public ReloadClickListener(BActivity activity) {
        this.activity = activity;
    }  

    @Override
    public void onClick(final View v) {
        if (!activity.isFinishing()) {
            sf.a_2.c(
                activity.getApplicationContext(),
                activity.getString(R.string.sayfa_yeniden_yukleniyor_news),
                Toast.LENGTH_SHORT
            )
            .show();
        }
        // Stopping first abandons a load still under way before the reload begins.
        activity.webView.stopLoading();
        activity.webView.reload();
        // The menu collapses and menuExpanded is cleared, the same collapse path the other menu
        // listeners use.
        BActivity.hideActionButtons(activity);
        activity.menuButton.startAnimation(activity.menuCloseAnimation);
        activity.menuExpanded = false;
    }
}
