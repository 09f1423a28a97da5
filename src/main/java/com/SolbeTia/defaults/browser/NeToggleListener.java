/*
 * Switch listener that saves the checked state under the key ne through AppInitializer and then
 * has BActivity.applyToggle apply the same key and state.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class NeToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public NeToggleListener(BActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("ne", checked);
		BActivity.applyToggle(activity, "ne", checked);
	}
}
