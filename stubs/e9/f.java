package e9;

import android.util.Log;

/** Stand-in for FirebaseCrashlytics under its short name: a() is the instance, b records an exception (to the log). */
public final class f {
    private static final f instance = new f();

    public static f a() {
        return instance;
    }

    public void b(Throwable exception) {
        Log.e("Crashlytics", "recorded exception", exception);
    }
}
