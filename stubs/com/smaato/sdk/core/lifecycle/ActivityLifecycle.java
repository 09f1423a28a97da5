package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's activity lifecycle: f and g tell an observer of start and stop. */
public class ActivityLifecycle extends Lifecycle {
    public static void f(ActivityLifecycle lifecycle, Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void g(ActivityLifecycle lifecycle, Observer observer) {
        observer.onStop(lifecycle);
    }
}
