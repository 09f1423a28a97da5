package com.google.android.gms.auth.api.signin;

/** Stand-in for Google's GoogleSignInAccount: u is its id token. */
public final class GoogleSignInAccount {
    public final String u;

    public GoogleSignInAccount(String idToken) {
        u = idToken;
    }
}
