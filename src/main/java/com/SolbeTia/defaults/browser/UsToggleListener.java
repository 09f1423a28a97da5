/*
 * Saves the switch's checked state under the preference key "us", then hands that key and state to
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class UsToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public UsToggleListener(BActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("us", checked);

    BActivity.applyToggle(activity, "us", checked);
  }
}
