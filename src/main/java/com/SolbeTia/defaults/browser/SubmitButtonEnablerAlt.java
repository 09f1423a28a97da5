package com.SolbeTia.defaults.browser;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class SubmitButtonEnablerAlt implements TextWatcher {
	public final BActivity activity;
	public final Button button;

	public SubmitButtonEnablerAlt(BActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	/**
	 * Same rule as SubmitButtonEnabler: enabled only when all three inputs are non-empty, and
	 * whitespace-only text counts as filled.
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
