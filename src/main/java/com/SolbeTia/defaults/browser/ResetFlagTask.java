/*
 * Runnable that clears the activity's actionPending flag when it runs.
 */
package com.SolbeTia.defaults.browser;

public final class ResetFlagTask implements Runnable {
    public final BActivity activity;

    public ResetFlagTask(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.actionPending = false;
    }
}
