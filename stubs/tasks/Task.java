package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play Tasks Task: a result that arrives once, later. Listeners added before or
 * after it completes are each called once, on their executor: the success listeners with the
 * result, the failure listeners with the exception.
 */
public class Task<T> {
    /**
     * No cancelled state here, unlike Play's Task, where a cancelled task calls neither success
     * nor failure listeners; there is also no getResult or isComplete.
     */
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public Task<T> addSuccessListener(Executor executor, final SuccessListener listener) {
        return whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    listener.onLoaded(result);
                }
            }
        });
    }

    /** The failure listener runs on the main thread. */
    public Task<T> addFailureListener(final ErrorListener2 listener) {
        return whenComplete(Priority.DEFAULT, new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.onError(exception);
                }
            }
        });
    }

    /** addFailureListener under its other name. */
    public Task<T> addErrorListener(ErrorListener2 listener) {
        return addFailureListener(listener);
    }

    private synchronized Task<T> whenComplete(final Executor executor, final Runnable call) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                executor.execute(call);
            }
        };
        if (complete) {
            delivery.run();
        } else {
            waiting.add(delivery);
        }
        return this;
    }

    /** Completes the task with a result, or with the exception when it is not null (Deferred calls it). */
    void complete(T result, Exception exception) {
        List<Runnable> deliveries;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            deliveries = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable delivery : deliveries) {
            delivery.run();
        }
    }
}
