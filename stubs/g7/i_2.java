package g7;

import java.util.concurrent.Executor;

/** Stand-in for the Play Tasks TaskExecutors (short-named): a is MAIN_THREAD, tasks.Priority.DEFAULT. */
public final class i_2 {
    public static final Executor a = tasks.Priority.DEFAULT;
}
