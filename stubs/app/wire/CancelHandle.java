package app.wire;

/** Stand-in for Firebase Auth's internal type of the handle that cancels an API call. */
public final class CancelHandle {
}
