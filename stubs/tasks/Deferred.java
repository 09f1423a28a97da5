package tasks;

/** Stand-in for the Play Tasks TaskCompletionSource: the producer's side of its task. */
public class Deferred<T> {
    public final Task<T> task = new Task<>();

    /**
     * A second call completes the task again here; Play's TaskCompletionSource throws once its
     * task is already complete.
     */
    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
