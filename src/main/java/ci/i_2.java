package ci;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.q_2;
import okhttp3.s_2;
import okio.AsyncTimeout;

/**
 * Holds a call's connection and its current exchange, and releases the connection once the call
 * no longer needs it.
 */
public final class i_2 {
    /**
     * Constructor wiring for a call: b is the client's I.t cast to g_2, and every state field
     * below is read and written only while holding b.
     */
    public final q_2 a;
    public final Call c;

    public final EventListener d;
    public Object f;

    // State guarded by b.
    public boolean n;
    public final g_2 b;
    public d_2 h;
    public f i;
    public boolean m;
    public c_2 j;
    public boolean o;
    public Request g;
    public boolean k;
    public boolean l;

    // Cancels the call when the call timeout elapses.
    public final AsyncTimeout e = new AsyncTimeout() {
        @Override
        protected final void timedOut() {
            i_2.this.a();
        }
    };

    /**
     * The AsyncTimeout e is set from client.N in milliseconds; when it fires, its timedOut() runs
     * a(), which cancels this call.
     */
    public i_2(q_2 client, s_2 call) {
        this.a = client;
        this.b = (g_2) client.I.t;
        this.c = call;
        this.d = client.y.create(call);
        e.timeout(client.N, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the current exchange or, when there is none, closes the socket of the connection
     * that is being connected or held by this call.
     */
    public final void a() {
        c_2 exchangeToCancel;
        f connectionToCancel;
        // Snapshot the targets under the lock, then cancel outside it so the cancel itself never
        // runs while b is held.
        synchronized (b) {
            m = true;
            exchangeToCancel = j;
            // A connection still being set up through h takes priority over the one already held
            // in i.
            connectionToCancel = (h != null && h.h != null)
                    ? h.h
                    : i;
        }
        if (exchangeToCancel != null) {
            exchangeToCancel.e.cancel();
        } else if (connectionToCancel != null) {
            ai.c_2.e(connectionToCancel.d);
        }
    }

    public final void b() {
        synchronized (b) {
            // Once o is set, this call makes no more exchanges, and dropping one is refused.
            if (o) throw new IllegalStateException();
            j = null;
        }
    }

    /**
     * Records that the request and/or the response of the given exchange is done. Once both are
     * done, the exchange is dropped and the connection may be released.
     */
    public final IOException c(
            c_2 expectedExchange, boolean requestDone, boolean responseDone, IOException e) {
        boolean exchangeDone = false;
        synchronized (b) {
            // A stale exchange cannot record progress or release anything; the error passes
            // through untouched.
            if (expectedExchange != j) {
                return e;
            }
            boolean responseCompleted = false;
            if (requestDone) {
                // responseCompleted turns true only when a flag flips from false to true, so a
                // repeated report of a half already done cannot finish the exchange twice.
                responseCompleted = !k;
                k = true;
            }
            if (responseDone) {
                if (!l) {
                    responseCompleted = true;
                }
                l = true;
            }
            if (k && l && responseCompleted) {
                // Reached once per exchange, when its second half completes.
                expectedExchange.b().m++;
                j = null;
                exchangeDone = true;
            }
        }
        return exchangeDone ? d(e, false) : e;
    }

    /**
     * Releases the connection if no exchange holds it and either {@code force} is set or no more
     * exchanges will be made. When the call has ended and its timeout fired, the returned error
     * is an {@link InterruptedIOException} caused by {@code e}.
     */
    public final IOException d(IOException e, boolean force) {
        Socket socket;
        f releasedConnection;
        boolean callEnd;
        synchronized (b) {
            // Forcing a release while an exchange still uses the connection is a caller error.
            if (force && j != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            releasedConnection = i;
            // f() detaches only when no exchange is active and either force is set or o is set.
            socket = (releasedConnection != null && j == null && (force || o))
                    ? f() : null;
            // If i is still set, f() did not run, so nothing was released and nothing should be
            // reported.
            if (i != null) { // The connection wasn't released.
                releasedConnection = null;
            }
            callEnd = o && j == null;
        }
        // Closed outside the lock; socket is null unless f() evicted the connection.
        ai.c_2.e(socket);
        if (releasedConnection != null) {
            d.getClass();
        }
        if (callEnd) {
            boolean callFailed = e != null;
            if (!n && this.e.exit()) {
                InterruptedIOException ioe = new InterruptedIOException("timeout");
                if (e != null) {
                    ioe.initCause(e);
                }
                e = ioe;
            }
            if (callFailed) {
                d.getClass();
            } else {
                d.getClass();
            }
        }
        return e;
    }

    /**
     * Marks that this call makes no more exchanges and releases its connection if it's no longer
     * in use.
     */
    public final IOException e(IOException e) {
        // Set under the lock before d() so d() sees the call as ending.
        synchronized (b) {
            o = true;
        }
        return d(e, false);
    }

    /**
     * Detaches this call from its connection. Returns the connection's socket if the pool evicted
     * the now idle connection, so the caller can close it.
     */
    public final Socket f() {
        // Find the index of this call on its connection.
        List<Reference<i_2>> pList = i.p;
        // Precondition: the caller holds b and i is non-null; this call must appear in i.p, or an
        // IllegalStateException is thrown.
        int index = -1;
        for (int i = 0, size = pList.size(); i < size; i++) {
            if (pList.get(i).get() == this) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalStateException();
        }
        // Unlink *this* from the connection
        f released = i;
        pList.remove(index);
        i = null;
        if (pList.isEmpty()) {
            // Marks when the connection became idle, as its last call just left.
            released.q = System.nanoTime();
            // The connection is idle now: wake up the pool, or evict it when it can't be pooled.
            boolean evicted;
            // A connection is kept only when its k is false and b.a is non-zero; the notify wakes
            // threads waiting on b. Otherwise it leaves b.d and its socket is returned for
            // closing.
            if (!released.k && b.a != 0) {
                b.notifyAll();
                evicted = false;
            } else {
                b.d.remove(released);
                evicted = true;
            }
            if (evicted) {
                return released.e;
            }
        }
        return null;
    }

    /**
     * A weak reference to a call that also carries an extra value a.
     */
    public static final class b_2 extends WeakReference<i_2> {
        public final Object a;

        public b_2(i_2 referent, Object a) {
            super(referent);
            this.a = a;
        }
    }
}
