package com.SolbeTia.defaults.browser;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
	public final BActivity activity;

	public DismissClickListener(BActivity activity) {
		this.activity = activity;
	}

	/**
	 * activity.addDialog must already exist when this click arrives.
	 */
	public void onClick(View view) {
		activity.addDialog.dismiss();
	}
}
