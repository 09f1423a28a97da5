package e9;

import android.util.Log;

/** Stand-in for FirebaseCrashlytics (crash reporting is not rebuilt): a() is getInstance, b records an exception in the log. */
public final class f {
    static final f instance = new f();

    public static f a() {
        return instance;
    }

    public void b(Throwable throwable) {
        // Only logs the exception; no Crashlytics report is sent.
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
