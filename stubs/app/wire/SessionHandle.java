package app.wire;

/** Stand-in for Firebase Auth's internal type of the session an API call runs in. */
public final class SessionHandle {
}
