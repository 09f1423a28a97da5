package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play Tasks TaskExecutors.MAIN_THREAD under the name the code uses: DEFAULT is
 * the executor that runs task listeners on the main thread.
 */
public final class Priority implements Executor {
    public static final Priority DEFAULT = new Priority();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
