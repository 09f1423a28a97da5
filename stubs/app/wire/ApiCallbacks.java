package app.wire;

/** Stand-in for Firebase Auth's internal callbacks an API call answers through. */
public interface ApiCallbacks {
}
