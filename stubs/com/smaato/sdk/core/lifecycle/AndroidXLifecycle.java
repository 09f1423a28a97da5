package com.smaato.sdk.core.lifecycle;

/**
 * Stand-in for the Smaato SDK's lifecycle fed by an AndroidX lifecycle: b to g tell an observer
 * of the create, start, resume, pause, stop and destroy events.
 */
public class AndroidXLifecycle extends Lifecycle {
    public static void b(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void c(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void e(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void f(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void g(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
