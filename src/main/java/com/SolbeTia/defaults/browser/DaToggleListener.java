/*
 * Listener for the "da" filter checkbox that saves its flag and then shows or hides the favourites
 * with that prefix on the browser screen.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class DaToggleListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * The screen whose favourites adapter this toggle filters, fixed at construction.
     */
    public final BActivity activity;

    public DaToggleListener(BActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        // Saved before applying, so the stored "da" flag already matches when the activity reacts.
        AppInitializer.putBoolean("da", checked);
        BActivity.applyToggle(this.activity, "da", checked);
    }
}
