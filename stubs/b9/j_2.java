package b9;

/** Stand-in for Firebase Auth's Google credential under its short name: the Google sign-in's id token. */
public final class j_2 {
    public final String idToken;

    /**
     * Drops the access token, whereas Firebase's credential keeps both.
     */
    public j_2(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
