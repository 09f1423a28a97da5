package remote;

import android.app.Activity;

import java.util.concurrent.Executor;

import tasks.Deferred;
import tasks.ErrorListener2;
import tasks.Priority;
import tasks.SuccessListener;

/**
 * Replacement for the Firebase StorageTask: its success and failure listener lists. The code
 * passes no activity and no executor; the listeners run on the main thread.
 */
public class TaskPair<R> {
    public final Deferred<R> result = new Deferred<>();
    public final SuccessListeners successListeners = new SuccessListeners();
    public final FailureListeners failureListeners = new FailureListeners();

    public final class SuccessListeners {
        public void add(Activity activity, Executor executor, SuccessListener listener) {
            // A given activity or executor is ignored here; Firebase scopes and runs listeners by
            // them.
            result.task.addSuccessListener(Priority.DEFAULT, listener);
        }
    }

    public final class FailureListeners {
        public void add(Activity activity, Executor executor, ErrorListener2 listener) {
            result.task.addFailureListener(listener);
        }
    }
}
