package cb;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's StorageTask (short-named): b and c are its success and failure listener
 * lists, whose a adds a listener to the remote.TaskPair.
 */
public final class r_2 {
    public final Listeners b;
    public final Listeners c;

    r_2(remote.TaskPair<?> pair) {
        b = c = new Listeners(pair);
    }

    public static final class Listeners {
        private final remote.TaskPair<?> pair;

        Listeners(remote.TaskPair<?> pair) {
            this.pair = pair;
        }

        public void a(Activity activity, Executor executor, g7.e_2 listener) {
            pair.successListeners.add(activity, executor, listener);
        }

        public void a(Activity activity, Executor executor, g7.d_2 listener) {
            pair.failureListeners.add(activity, executor, listener);
        }
    }
}
