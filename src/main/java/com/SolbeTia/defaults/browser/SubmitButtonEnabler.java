package com.SolbeTia.defaults.browser;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class SubmitButtonEnabler implements TextWatcher {
	public final BActivity activity;
	public final Button button;

	public SubmitButtonEnabler(BActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	/**
	 * Enabled only when all three inputs are non-empty; whitespace-only text counts as filled.
	 * Runs after every edit of a watched field.
	 */
	public void afterTextChanged(Editable editable) {
		if (this.activity.titleInput.length() > 0 && this.activity.urlInput.length() > 0 && this.activity.extraInput.length() > 0) {
			this.button.setEnabled(true);
		} else {
			this.button.setEnabled(false);
		}
	}

	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}
}
