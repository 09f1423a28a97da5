package v5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for Google's GoogleSignInResult under its short name: s is its status, t the account. */
public class b_2 {
    public final Status s;
    public final GoogleSignInAccount t;

    public b_2(GoogleSignInAccount account, Status status) {
        s = status;
        t = account;
    }
}
