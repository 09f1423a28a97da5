package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class CategoryToggleListenerD implements CompoundButton.OnCheckedChangeListener {
	public final BActivity activity;

	public CategoryToggleListenerD(BActivity activity) {
		this.activity = activity;
	}

	/**
	 * Saves the state under "dc", then applies it; both uses must keep the same key.
	 */
	public void onCheckedChanged(CompoundButton ctb, boolean checked) {
		AppInitializer.putBoolean("dc", checked);
		BActivity.toggleCategory(activity, "dc", checked);
	}
}
