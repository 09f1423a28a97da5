package tasks;

/**
 * Stand-in for the Play Tasks OnSuccessListener: onLoaded gets the task's result. onSuccess is the
 * same method under the name other callers implement; a listener writes one of the two.
 */
public interface SuccessListener {
    default void onLoaded(Object result) {
        onSuccess(result);
    }

    default void onSuccess(Object result) {
        onLoaded(result);
    }
}
