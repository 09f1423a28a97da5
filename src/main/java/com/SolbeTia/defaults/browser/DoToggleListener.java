/*
 * Connects a CompoundButton to the BActivity given at construction, so every checked-state change
 * is stored through AppInitializer before the static BActivity.applyToggle receives it.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class DoToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public DoToggleListener(BActivity activity) {
    this.activity = activity;
  }

  /**
   * Persists the switch state under key "do", then passes the same key and state to the activity.
   */
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("do", checked);

    BActivity.applyToggle(activity, "do", checked);
  }
}
