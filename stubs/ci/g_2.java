package ci;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for OkHttp 3's RealConnectionPool: a keeps up to that many idle connections; d holds them. */
public final class g_2 {
    public int a = 5;
    public final Deque<f> d = new ArrayDeque<>();
}
