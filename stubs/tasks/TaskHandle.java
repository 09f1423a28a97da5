package tasks;

/** Stand-in for Play services' Task, as a continuation reads its outcome. */
public interface TaskHandle {
    boolean isSuccessful();

    boolean isCanceled();

    Exception getException();
}
