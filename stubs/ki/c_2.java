package ki;

import java.util.concurrent.TimeUnit;

import okio.AsyncTimeout;

/**
 * Stand-in for Okio's AsyncTimeout under its short name (okio's AsyncTimeout does the work): g
 * sets the timeout, l exits and tells whether it fired, n runs when it fires.
 */
public abstract class c_2 extends AsyncTimeout {
    public abstract void n();

    @Override
    protected void timedOut() {
        n();
    }

    public final void g(long timeout, TimeUnit unit) {
        timeout(timeout, unit);
    }

    public final boolean l() {
        return exit();
    }
}
