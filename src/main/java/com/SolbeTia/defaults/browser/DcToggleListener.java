/*
 * Ties one CompoundButton to a BActivity: each change of its checked state is written to
 * AppInitializer's stored booleans first, and only then handed to the static
 * BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class DcToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public DcToggleListener(BActivity activity) {
		this.activity = activity;
	}

	/**
	 * Saves the state under "dc", then applies it; both uses must keep the same key.
	 */
	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("dc", checked);
		BActivity.applyToggle(activity, "dc", checked);
	}
}
