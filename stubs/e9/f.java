package e9;

import android.util.Log;

/** Stand-in for Firebase Crashlytics (short-named): a() is getInstance, b records an exception (here, a log line). */
public final class f {
    private static final f instance = new f();

    public static f a() {
        return instance;
    }

    public void b(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
