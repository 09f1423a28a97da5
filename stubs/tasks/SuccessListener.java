package tasks;

/** Stand-in for the Play Tasks OnSuccessListener: onLoaded gets the task's result. */
public interface SuccessListener {
    void onLoaded(Object result);
}
