package b9;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's internal sign-up callback under its short name: a signs the new user in. */
public final class d0_2 {
    public final FirebaseAuth auth;

    public d0_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
    }
}
