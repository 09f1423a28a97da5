/*
 * Ad callback for the QR creation screen that makes the activity's admobView visible once an ad
 * has loaded.
 */
package app.ui.tasks;

import android.view.View;

import com.SolbeTia.qrcodebarcodereader.activity.QRCreate;

import ads.AdCallback;

public final class QrCreateShowTask extends AdCallback {
    public final QRCreate activity;

    public QrCreateShowTask(final QRCreate activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.admobView.setVisibility(View.VISIBLE);
    }
}
