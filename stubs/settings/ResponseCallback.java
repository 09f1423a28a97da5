package settings;

/** Stand-in for Firebase Auth's internal callback of an API call's response. */
public final class ResponseCallback {
}
