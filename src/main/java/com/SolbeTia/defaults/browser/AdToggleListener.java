/*
 * Saves the switch's checked state under the "ad" key, then passes the same key and value to
 * BActivity.applyToggle for the held activity.
 */
package com.SolbeTia.defaults.browser;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class AdToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final BActivity activity;

    public AdToggleListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        AppInitializer.putBoolean("ad", checked);
        BActivity.applyToggle(this.activity, "ad", checked);
    }
}
