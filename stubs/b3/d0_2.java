package b3;

import android.util.Log;

/** Stand-in for Crashlytics' Logger under its short name: z is the logger, g logs debug, i a warning. */
public final class d0_2 {
    public static final d0_2 z = new d0_2();

    public void g(String message) {
        // This stub always logs, while Crashlytics' Logger drops debug lines unless the tag is
        // loggable at DEBUG.
        Log.d("FirebaseCrashlytics", message);
    }

    public void i(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
