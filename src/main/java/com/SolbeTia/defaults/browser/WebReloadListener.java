package com.SolbeTia.defaults.browser;

import android.view.View;

public final class WebReloadListener implements View.OnClickListener {
  public final BActivity activity;

  public WebReloadListener(BActivity activity) {
    this.activity = activity;
  }

  /**
   * Reloads the selected entry's link only when one is set, then collapses the floating menu and
   * marks it closed.
   */
  public final void onClick(View v) {
    if (this.activity.currentEntry != null) {
      this.activity.webView.loadUrl(this.activity.currentEntry.link);
    }
    BActivity.hideActionButtons(this.activity);
    this.activity.menuButton.startAnimation(this.activity.menuCloseAnimation);
    this.activity.menuExpanded = false;
  }
}
