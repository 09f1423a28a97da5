package w5;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/** Stand-in for Google's sign-in API client under its short name: Y is its options; it provides sign-in. */
public final class h_2 implements Api.Client {
    public final GoogleSignInOptions Y;

    public h_2(GoogleSignInOptions options) {
        Y = options;
    }

    @Override
    public boolean b() {
        return true;
    }
}
