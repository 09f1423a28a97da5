package com.smaato.sdk.richmedia.mraid;

/**
 * Stand-in for the Smaato SDK's scheduler of a repeated MRAID check: the check is not rebuilt, so
 * schedule does nothing here. Its inner class a knows the scheduler it belongs to.
 */
public class RepeatableActionScheduler {
    public void schedule() {
    }

    /** The scheduled action. */
    public static class a {
        public final RepeatableActionScheduler this$0;

        public a(RepeatableActionScheduler scheduler) {
            this$0 = scheduler;
        }
    }
}
