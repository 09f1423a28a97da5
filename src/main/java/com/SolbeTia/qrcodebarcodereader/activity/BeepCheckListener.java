/*
 * Persists the beep checkbox state by storing the new checked value as the BEEP boolean through
 * AppInitializer whenever it changes.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class BeepCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AppInitializer.putBoolean("BEEP", true);
        } else {
            AppInitializer.putBoolean("BEEP", false);
        }

    }
}
