package u5;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.List;

import w5.g_2;
import w5.h_2;

/** Stand-in for Google's Auth under its short name: a is the sign-in API, b its GoogleSignInApi, c its client key. */
public final class a_2 {
    public static final Api.ClientKey c = new Api.ClientKey();
    public static final Api<GoogleSignInOptions> a = new Api<>("Auth.GOOGLE_SIGN_IN_API", new Api.AbstractClientBuilder() {
        @Override
        public List a(Object options) {
            return new ArrayList(((GoogleSignInOptions) options).t);
        }

        @Override
        public Api.Client c(Context context, Looper looper, c6.c_2 settings, Object options,
                Object connectionCallbacks, Object connectionFailedListener) {
            return new h_2((GoogleSignInOptions) options);
        }
    }, c);
    public static final g_2 b = new g_2();
}
