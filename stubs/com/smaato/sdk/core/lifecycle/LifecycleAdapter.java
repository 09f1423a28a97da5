package com.smaato.sdk.core.lifecycle;

/**
 * Stand-in for the Smaato SDK's lifecycle adapter: d and e tell an observer of resume and pause.
 */
public class LifecycleAdapter extends Lifecycle {
    public static void d(LifecycleAdapter lifecycle, Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void e(LifecycleAdapter lifecycle, Observer observer) {
        observer.onPause(lifecycle);
    }
}
