/*
 * Keeps the "bc" filter checkbox's state in storage and shows or hides the favourites with that
 * prefix through BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class BcToggleListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * The screen whose favourites adapter this toggle filters.
	 */
	public final BActivity activity;

	public BcToggleListener(BActivity activity) {
		this.activity = activity;
	}

	/**
	 * Saves the state under "bc", then applies it; both uses must keep the same key.
	 */
	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("bc", checked);
		BActivity.applyToggle(activity, "bc", checked);
	}
}
