/*
 * Ad callback for the other-applications fragment: when an ad finishes loading, it makes the
 * fragment's admobView visible; it handles no other event.
 */
package app.ui.tasks;

import android.view.View;

import com.SolbeTia.qrcodebarcodereader.activity.OtherApplicationsFragment;

import ads.AdCallback;

public final class OtherAppsShowTask extends AdCallback {
    public final OtherApplicationsFragment fragment;

    public OtherAppsShowTask(final OtherApplicationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded() {
        fragment.admobView.setVisibility(View.VISIBLE);
    }
}
