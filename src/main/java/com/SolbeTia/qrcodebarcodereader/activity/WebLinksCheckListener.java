/*
 * Persists the web links checkbox state, writing the new checked value to the SHOWWEBLINKS boolean
 * through AppInitializer on every change.
 */
package com.SolbeTia.qrcodebarcodereader.activity;

import android.widget.CompoundButton;

import core.AppInitializer;

public final class WebLinksCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AppInitializer.putBoolean("SHOWWEBLINKS", true);
        } else {
            AppInitializer.putBoolean("SHOWWEBLINKS", false);
        }

    }
}
