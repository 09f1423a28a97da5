package w5;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for Google's sign-in helpers under their short name: a(context, options) is the intent
 * of Play services' sign-in screen, and the logger a logs a message.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    public void a(String message) {
        Log.d("GoogleSignInCommon", message);
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.y);
    }
}
