package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

public final class PrefToggleListener8 implements CompoundButton.OnCheckedChangeListener {

  public final BActivity activity;

  public PrefToggleListener8(BActivity activity) {
    this.activity = activity;
  }

  /**
   * Persists the switch state under key "xe", then passes the same key and state to the activity.
   */
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    core.AppInitializer.putBoolean("xe", checked);

    BActivity.onToggleChanged(activity, "xe", checked);
  }
}
