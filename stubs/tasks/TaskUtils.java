package tasks;

/** Stand-in for Play services' Tasks: forException gives a task already failed with the exception. */
public final class TaskUtils {
    public static TaskHandle forException(Exception exception) {
        return new TaskHandle() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public Exception getException() {
                return exception;
            }
        };
    }
}
