/*
 * Saves the switch's checked state under the preference key "lt", then hands that key and state to
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class LtToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public LtToggleListener(BActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("lt", checked);

    BActivity.applyToggle(activity, "lt", checked);
  }
}
