/*
 * Enables the given button only while the title, URL and extra inputs all hold text, and re-checks
 * all three after every edit to any field this watcher is attached to.
 */
package com.SolbeTia.defaults.browser;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class FormFieldsWatcher implements TextWatcher {
    public final BActivity activity;
    public final Button button;

    public FormFieldsWatcher(
        final BActivity activity,
        final Button button
    ) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(
        final CharSequence s,
        final int start,
        final int count,
        final int after
    ) {
    }

    @Override
    public void onTextChanged(
        final CharSequence s,
        final int start,
        final int before,
        final int count
    ) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // All three fields are read from the activity, so one watcher instance works on any of
        // them. For example, a non-empty title and URL with an empty extra field keep the button
        // disabled.
        if (activity.titleInput.length() > 0 && activity.urlInput.length() > 0 && activity.extraInput.length() > 0) {
            button.setEnabled(true);
            return;
        }
        button.setEnabled(false);
    }
}
