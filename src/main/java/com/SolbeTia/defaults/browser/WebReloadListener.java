package com.SolbeTia.defaults.browser;

import android.view.View;

public final class WebReloadListener implements View.OnClickListener {
  public final BActivity activity;

  public WebReloadListener(BActivity activity) {
    this.activity = activity;
  }

  /**
   * Reloads the selected entry's link only when one is set, then animates the panel and marks it
   * closed.
   */
  public final void onClick(View v) {
    if (this.activity.currentEntry != null) {
      this.activity.webView.loadUrl(this.activity.currentEntry.link);
    }
    BActivity.prepareReload(this.activity);
    this.activity.panel.startAnimation(this.activity.panelAnimation);
    this.activity.panelOpen = false;
  }
}
