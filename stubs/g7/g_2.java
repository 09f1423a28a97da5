package g7;

import tasks.Deferred;
import tasks.ErrorListener2;
import tasks.Priority;
import tasks.SuccessListener;

/**
 * Stand-in for the Play Tasks Task under its short name, handing on to tasks.Task: source completes
 * it, d adds an OnCompleteListener that is called on the main thread once it completes, and s tells
 * whether it succeeded.
 */
public class g_2<T> {
    public final Deferred<T> source = new Deferred<>();
    /**
     * Becomes true only inside a listener added by d; Play Tasks' isSuccessful needs no listener.
     */
    private boolean successful;

    public boolean s() {
        return successful;
    }

    public g_2<T> d(final c_2<T> listener) {
        source.task.addSuccessListener(Priority.DEFAULT, new SuccessListener() {
            @Override
            public void onLoaded(Object result) {
                successful = true;
                listener.a(g_2.this);
            }
        });
        source.task.addFailureListener(new ErrorListener2() {
            @Override
            public void onError(Exception exception) {
                listener.a(g_2.this);
            }
        });
        return this;
    }
}
