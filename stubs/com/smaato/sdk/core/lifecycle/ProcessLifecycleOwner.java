package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

/**
 * Stand-in for the Smaato SDK's process lifecycle and its listener. Its handler steps b and c
 * post nothing: the process lifecycle is not rebuilt.
 */
public class ProcessLifecycleOwner {
    public static void b(ProcessLifecycleOwner owner, Handler handler) {
    }

    public static void c(ProcessLifecycleOwner owner, Handler handler) {
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
