/*
 * Saves the switch's checked state under the preference key "xe", then hands that key and state to
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class XeToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public XeToggleListener(BActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("xe", checked);

    BActivity.applyToggle(activity, "xe", checked);
  }
}
