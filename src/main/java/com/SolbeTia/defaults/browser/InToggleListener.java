/*
 * Saves the switch's new state under the preference key "in", then passes that key and state to
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class InToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public InToggleListener(BActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("in", checked);

    BActivity.applyToggle(activity, "in", checked);
  }
}
