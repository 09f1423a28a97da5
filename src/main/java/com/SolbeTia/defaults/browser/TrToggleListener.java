/*
 * Switch listener that saves the checked state under the key tr through AppInitializer and then
 * has BActivity.applyToggle apply the same key and state.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class TrToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public TrToggleListener(BActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("tr", checked);
		BActivity.applyToggle(activity, "tr", checked);
	}
}
