/*
 * Ad callback for the barcode creation screen: once an ad has loaded, it makes the activity's
 * admobView visible; it overrides nothing else.
 */
package app.ui.tasks;

import android.view.View;

import com.SolbeTia.qrcodebarcodereader.activity.BarcodeCreate;

import ads.AdCallback;

public final class BarcodeCreateShowTask extends AdCallback {
    public final BarcodeCreate activity;

    public BarcodeCreateShowTask(final BarcodeCreate activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {

        activity.admobView.setVisibility(View.VISIBLE);

    }
}
