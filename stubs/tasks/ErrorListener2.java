package tasks;

/** Stand-in for the Play Tasks OnFailureListener: onError gets the task's exception. */
public interface ErrorListener2 {
    void onError(Exception exception);
}
