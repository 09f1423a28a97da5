package okhttp3;

/**
 * Stand-in for OkHttp 3's OkHttpClient under its short name: I.t is the connection pool, y the
 * event listener factory, N the call timeout in milliseconds (0: none).
 */
public class q_2 {
    public final ConnectionPool I = new ConnectionPool();
    public EventListener.Factory y = call -> EventListener.NONE;
    public int N;

    /** Stand-in for OkHttp 3's ConnectionPool: t is the pool that does the work. */
    public static final class ConnectionPool {
        public final Object t = new ci.g_2();
    }
}
