package tasks;

/** Stand-in for Play services' Continuation: maps a finished task to a result or another task. */
public interface TaskContinuation {
    Object then(TaskHandle task);
}
