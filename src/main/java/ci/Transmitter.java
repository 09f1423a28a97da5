/*
 * Tracks one call's connection and its current exchange, with every change made under the shared
 * pool lock. exchangeMessageDone ends an exchange once both its request and response halves have
 * reported done. noMoreExchanges marks the end of the call. Both funnel into
 * maybeReleaseConnection, which detaches the call through releaseConnectionNoEvents and closes any
 * evicted socket only after leaving the lock. cancel can arrive from any thread, including the
 * timeout's, so it takes its targets under the lock and acts on them outside it.
 */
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
public final class Transmitter {
    /**
     * Constructor wiring for a call: pool is the client's I.t cast to g_2, and every state field
     * below is read and written only while holding pool.
     */
    public final q_2 client;
    public final Call call;

    public final EventListener eventListener;
    public Object f;

    // State guarded by pool.
    public boolean timeoutEarlyExit;
    public final g_2 pool;
    public d_2 exchangeFinder;
    /**
     * The connection this call holds. releaseConnectionNoEvents expects this call to be listed in
     * its p and throws if it is not.
     */
    public f connection;
    public boolean canceled;
    /**
     * The exchange in progress. While it is set, the connection is not released, and a forced
     * release throws.
     */
    public c_2 exchange;
    /**
     * Set by noMoreExchanges and never cleared in this class. It lets an idle connection be
     * released without force.
     */
    public boolean noMoreExchanges;
    public Request request;
    /**
     * Which halves of the current exchange have already reported done; exchangeMessageDone reads
     * and sets these flags.
     */
    public boolean exchangeRequestDone;
    public boolean exchangeResponseDone;

    // Cancels the call when the call timeout elapses.
    public final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        protected final void timedOut() {
            // Runs on the timeout's own watchdog thread, not the caller's, which is why cancel
            // takes the pool lock itself.
            Transmitter.this.cancel();
        }
    };

    /**
     * The AsyncTimeout timeout is set from client.N in milliseconds; when it fires, its timedOut()
     * runs cancel(), which cancels this call.
     */
    public Transmitter(q_2 client, s_2 call) {
        this.client = client;
        // The cast throws ClassCastException at construction if the client's I.t is not a g_2.
        this.pool = (g_2) client.I.t;
        this.call = call;
        this.eventListener = client.y.create(call);
        // okio treats a timeout of zero as no timeout, so a client.N of 0 leaves the call without
        // one.
        timeout.timeout(client.N, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the current exchange or, when there is none, closes the socket of the connection
     * that is being connected or held by this call.
     */
    public final void cancel() {
        c_2 exchangeToCancel;
        f connectionToCancel;
        // Snapshot the targets under the lock, then cancel outside it so the cancel itself never
        // runs while pool is held.
        synchronized (pool) {
            canceled = true;
            exchangeToCancel = exchange;
            // A connection still being set up through exchangeFinder takes priority over the one
            // already held in connection.
            connectionToCancel = (exchangeFinder != null && exchangeFinder.h != null)
                    ? exchangeFinder.h
                    : connection;
        }
        // When an exchange exists, only the exchange is canceled and the connection is left alone.
        // Otherwise the chosen connection's d is passed to ai.c_2.e.
        if (exchangeToCancel != null) {
            exchangeToCancel.e.cancel();
        } else if (connectionToCancel != null) {
            ai.c_2.e(connectionToCancel.d);
        }
    }

    /**
     * Drops the current exchange after a failure. Unlike exchangeMessageDone, it neither counts
     * the exchange nor releases the connection, so the connection stays held.
     */
    public final void exchangeDoneDueToException() {
        synchronized (pool) {
            // Once noMoreExchanges is set, dropping an exchange is refused.
            if (noMoreExchanges) throw new IllegalStateException();
            exchange = null;
        }
    }

    /**
     * Records that the request and/or the response of the given exchange is done. Once both are
     * done, the exchange is dropped and the connection may be released.
     */
    public final IOException exchangeMessageDone(
            c_2 expectedExchange, boolean requestDone, boolean responseDone, IOException e) {
        boolean exchangeDone = false;
        synchronized (pool) {
            // A stale exchange cannot record progress or release anything; the error passes
            // through untouched.
            if (expectedExchange != exchange) {
                return e;
            }
            boolean responseCompleted = false;
            // Example: a first report with requestDone only sets exchangeRequestDone and
            // responseCompleted, but the response half is still open, so nothing ends. A later
            // report with responseDone only flips exchangeResponseDone, both flags are now true
            // with responseCompleted true, and the exchange finishes. A third report then fails
            // the stale-exchange check above.
            if (requestDone) {
                // responseCompleted turns true only when a flag flips from false to true, so a
                // repeated report of a half already done cannot finish the exchange twice.
                responseCompleted = !exchangeRequestDone;
                exchangeRequestDone = true;
            }
            if (responseDone) {
                if (!exchangeResponseDone) {
                    responseCompleted = true;
                }
                exchangeResponseDone = true;
            }
            if (exchangeRequestDone && exchangeResponseDone && responseCompleted) {
                // Reached once per exchange, when its second half completes.
                expectedExchange.b().m++;
                exchange = null;
                exchangeDone = true;
            }
        }
        // The release runs after the synchronized block ends; maybeReleaseConnection takes pool
        // again itself.
        return exchangeDone ? maybeReleaseConnection(e, false) : e;
    }

    /**
     * Releases the connection if no exchange holds it and either {@code force} is set or no more
     * exchanges will be made. When the call has ended and its timeout fired, the returned error
     * is an {@link InterruptedIOException} caused by {@code e}.
     */
    public final IOException maybeReleaseConnection(IOException e, boolean force) {
        Socket socket;
        f releasedConnection;
        boolean callEnd;
        synchronized (pool) {
            // Forcing a release while an exchange still uses the connection is a caller error.
            if (force && exchange != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            // The connection before any release is remembered here, so the check after the lock
            // knows whether one actually left.
            releasedConnection = connection;
            // Released only when no exchange is active and force or noMoreExchanges is set.
            socket = (releasedConnection != null && exchange == null && (force || noMoreExchanges))
                    ? releaseConnectionNoEvents() : null;
            // If connection is still set, nothing was released and nothing should be
            // reported.
            if (connection != null) { // The connection wasn't released.
                releasedConnection = null;
            }
            // callEnd holds when no more exchanges will be made and none is open, even if there
            // was no connection to release.
            callEnd = noMoreExchanges && exchange == null;
        }
        // Closed outside the lock; socket is null unless the connection was evicted.
        ai.c_2.e(socket);
        if (releasedConnection != null) {
            eventListener.getClass();
        }
        if (callEnd) {
            // callFailed is taken before e may be swapped for the timeout error, so it reflects
            // only the caller's own error.
            boolean callFailed = e != null;
            // exit() reports whether the timeout already fired. Example: noMoreExchanges(null)
            // after the deadline returns an InterruptedIOException with no cause, while a real
            // failure e becomes that exception's cause.
            if (!timeoutEarlyExit && this.timeout.exit()) {
                InterruptedIOException ioe = new InterruptedIOException("timeout");
                if (e != null) {
                    ioe.initCause(e);
                }
                e = ioe;
            }
            if (callFailed) {
                eventListener.getClass();
            } else {
                eventListener.getClass();
            }
        }
        // e comes back unchanged unless the timeout replaced it, so callers can throw whatever is
        // returned.
        return e;
    }

    /**
     * Marks that this call makes no more exchanges and releases its connection if it's no longer
     * in use.
     */
    public final IOException noMoreExchanges(IOException e) {
        // Set under the lock before maybeReleaseConnection() so it sees the call as ending.
        synchronized (pool) {
            noMoreExchanges = true;
        }
        return maybeReleaseConnection(e, false);
    }

    /**
     * Detaches this call from its connection. Returns the connection's socket if the pool evicted
     * the now idle connection, so the caller can close it.
     */
    public final Socket releaseConnectionNoEvents() {
        // Find the index of this call on its connection.
        List<Reference<Transmitter>> pList = connection.p;
        // Precondition: the caller holds pool and connection is non-null; this call must appear in
        // connection.p, or an IllegalStateException is thrown.
        int index = -1;
        // Matches by identity through each weak reference; a cleared reference yields null and
        // never matches.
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
        f released = connection;
        // The entry is removed before the emptiness check, so the connection counts as idle only
        // when this call was its last user.
        pList.remove(index);
        connection = null;
        if (pList.isEmpty()) {
            // Marks when the connection became idle, as its last call just left.
            released.q = System.nanoTime();
            // The connection is idle now: wake up the pool, or evict it when it can't be pooled.
            boolean evicted;
            // A connection is kept only when k is false and pool.a is non-zero; the notify wakes
            // threads waiting on pool. Otherwise it leaves pool.d and its socket is returned for
            // closing.
            if (!released.k && pool.a != 0) {
                // The caller must hold pool's monitor here, or notifyAll throws
                // IllegalMonitorStateException.
                pool.notifyAll();
                evicted = false;
            } else {
                pool.d.remove(released);
                evicted = true;
            }
            if (evicted) {
                // maybeReleaseConnection closes this socket only after it has left the
                // synchronized block.
                return released.e;
            }
        }
        // Null both when other calls still use the connection and when the pool keeps it.
        return null;
    }

    /**
     * A weak reference to a call that also carries an extra value a.
     */
    public static final class TransmitterReference extends WeakReference<Transmitter> {
        /**
         * Held strongly, so it stays reachable after the referenced call has been collected.
         */
        public final Object a;

        public TransmitterReference(Transmitter referent, Object a) {
            super(referent);
            this.a = a;
        }
    }
}
