package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser: H gives the account's address, the name the screen shows. */
public final class FirebaseUser {
    public final String email;

    public FirebaseUser(String email) {
        this.email = email;
    }

    public String H() {
        return email;
    }
}
