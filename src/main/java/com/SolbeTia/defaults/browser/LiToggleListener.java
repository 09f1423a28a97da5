/*
 * Switch listener that saves the checked state under the key li through AppInitializer and then
 * has BActivity.applyToggle apply the same key and state.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class LiToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public LiToggleListener(BActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("li", checked);
		BActivity.applyToggle(activity, "li", checked);
	}
}
