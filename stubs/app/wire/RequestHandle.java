package app.wire;

/** Stand-in for Firebase Auth's internal type of the request an API call sends. */
public final class RequestHandle {
}
