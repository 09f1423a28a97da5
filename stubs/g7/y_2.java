package g7;

import java.util.concurrent.Executor;

/** Stand-in for the Play Tasks Task (short-named), handing on to tasks.Task: i adds a success listener, f a failure listener. */
public final class y_2 {
    public final tasks.Task<?> task;

    public y_2(tasks.Task<?> task) {
        this.task = task;
    }

    public y_2 i(Executor executor, e_2 listener) {
        task.addSuccessListener(executor, listener);
        return this;
    }

    public y_2 f(d_2 listener) {
        task.addFailureListener(listener);
        return this;
    }
}
