/*
 * Switch listener that saves the checked state under the key ze through AppInitializer and then
 * has BActivity.applyToggle apply the same key and state.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class ZeToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public ZeToggleListener(BActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("ze", checked);
		BActivity.applyToggle(activity, "ze", checked);
	}
}
