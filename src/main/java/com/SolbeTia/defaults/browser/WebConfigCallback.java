/*
 * Metadata listener that decides whether the config file must be downloaded again. It copies the
 * remote update time onto the activity and compares it with the time saved under B_web. On a
 * change, or when the local file is missing, it sends message 1 and starts a download into
 * activity.configFile, with ConfigSuccessCallback and ErrorReportingCallback attached.
 */
package com.SolbeTia.defaults.browser;

import android.os.Handler;

import core.AppInitializer;

public final class WebConfigCallback implements g7.e_2 {

    public final BActivity activity;
    public final Handler handler;

    public WebConfigCallback(BActivity activity, BActivity.MessageHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void b(Object response) {
        cb.i_2 metadata = (cb.i_2)response;
        // The time is kept on the activity because ConfigSuccessCallback reads it later and stores
        // it under B_web once the download succeeds.
        this.activity.remoteUpdatedTime = metadata.a();
        long storedTime = AppInitializer.getLong("B_web", 0);
        // Download again when the remote copy changed or the local file is missing.
        if ((this.activity.remoteUpdatedTime != storedTime && 1670835501079L < this.activity.remoteUpdatedTime) || !this.activity.configFile.exists()) {
            // A changed time only counts when it exceeds the fixed threshold, but a missing file
            // triggers a download whatever the times are.
            this.handler.sendEmptyMessage(1);
            cb.r_2 newRequest = this.activity.configReference.f(this.activity.configFile);
            ConfigSuccessCallback successListener = new ConfigSuccessCallback(this);
            newRequest.b.a(null, null, successListener);
            ErrorReportingCallback errorListener = new ErrorReportingCallback(this);
            newRequest.c.a(null, null, errorListener);
        }
    }

}
