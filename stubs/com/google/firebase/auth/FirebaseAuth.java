package com.google.firebase.auth;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.wire.yf_2;
import b9.d_2;
import b9.j_2;
import g7.g_2;

/**
 * Stand-in for Firebase Auth, which is not rebuilt: the accounts live in memory in its API client
 * (e), e-mail ones made by sign-up, Google ones at their first sign-in. f is the signed-in user,
 * b signs in with a Google credential, c signs out; a is the app and i the tenant (none).
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    public final t8.d_2 a = new t8.d_2();
    public final yf_2 e = new yf_2();
    public String i;
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** Signs in with a Google credential; here its id token is the Google account's address. */
    public g_2<d_2> b(j_2 credential) {
        if (!e.accounts.containsKey(credential.idToken)) {
            e.accounts.put(credential.idToken, null);
        }
        return signIn(credential.idToken);
    }

    public g_2<d_2> signInWithEmailAndPassword(String email, String password) {
        String stored = e.accounts.get(email);
        if (stored == null || !stored.equals(password)) {
            g_2<d_2> task = new g_2<>();
            // ERROR_WRONG_PASSWORD
            task.source.setException(new ApiException(new Status(17009)));
            return task;
        }
        return signIn(email);
    }

    private g_2<d_2> signIn(String email) {
        f = new FirebaseUser(email);
        g_2<d_2> task = new g_2<>();
        task.source.setResult(new d_2());
        return task;
    }

    public void c() {
        f = null;
    }
}
