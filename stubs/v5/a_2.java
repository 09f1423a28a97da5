package v5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Google's GoogleSignInClient under its short name: a is the context, d the options, d() the sign-in mode. */
public class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Context context, GoogleSignInOptions options) {
        a = context;
        d = options;
    }

    /** 4: sign-in through Play services' own screen, the only one here. */
    public int d() {
        return 4;
    }
}
