/*
 * Ad callback for the settings screen: once an ad has loaded, it makes the settings admobView
 * visible; it overrides nothing else.
 */
package app.ui.tasks;

import android.view.View;

import com.SolbeTia.qrcodebarcodereader.activity.Settings;

import ads.AdCallback;

public final class SettingsShowTask extends AdCallback {
    public final Settings settings;

    public SettingsShowTask(final Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onAdLoaded() {
        settings.admobView.setVisibility(View.VISIBLE);
    }
}
