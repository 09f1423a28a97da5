/*
 * Saves the switch's checked state under the preference key "xr", then hands that key and state to
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class XrToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public XrToggleListener(BActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("xr", checked);

    BActivity.applyToggle(activity, "xr", checked);
  }
}
