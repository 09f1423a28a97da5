/*
 * Listener for the "bt" filter checkbox that saves its flag and filters the browser screen's
 * favourites list to match.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class BtToggleListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * The screen whose favourites adapter this toggle filters.
   */
  public final BActivity activity;

  public BtToggleListener(BActivity activity) {
    this.activity = activity;
  }

  /**
   * Persists the switch state under key "bt", then passes the same key and state to the activity.
   */
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("bt", checked);

    BActivity.applyToggle(activity, "bt", checked);
  }
}
