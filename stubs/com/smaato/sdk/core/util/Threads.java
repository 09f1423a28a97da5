package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Smaato SDK's thread helpers: runOnUi runs on the main thread. */
public final class Threads {
    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
