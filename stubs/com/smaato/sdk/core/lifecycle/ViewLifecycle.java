package com.smaato.sdk.core.lifecycle;

/** Stand-in for the Smaato SDK's view lifecycle: c tells an observer the view is destroyed. */
public class ViewLifecycle extends Lifecycle {
    public static void c(ViewLifecycle lifecycle, Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
