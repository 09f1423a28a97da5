package tasks;

/** Stand-in for Play services' TaskCompletionSource, the source an API call completes. */
public final class TaskSource {
}
