package com.smaato.sdk.core.flow;

/** Stand-in for the Smaato SDK's Flow: a deferred piece of work. */
public class Flow {
    public final Runnable runnable;

    private Flow(Runnable runnable) {
        this.runnable = runnable;
    }

    public static Flow fromRunnable(Runnable runnable) {
        return new Flow(runnable);
    }
}
