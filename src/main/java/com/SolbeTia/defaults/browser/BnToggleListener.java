/*
 * Keeps the "bn" filter checkbox's state in storage and shows or hides the favourites with that
 * prefix through BActivity.applyToggle.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class BnToggleListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * The screen whose favourites adapter this toggle filters.
	 */
	public final BActivity activity;

	public BnToggleListener(BActivity activity) {
		this.activity = activity;
	}

	/**
	 * Saves the state under "bn", then applies it; both uses must keep the same key.
	 */
	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("bn", checked);
		BActivity.applyToggle(activity, "bn", checked);
	}
}
