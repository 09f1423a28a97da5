package ci;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp 3's RealConnection: d the raw socket, e the socket, p the calls on it, q
 * when it became idle (nanoTime), k no new exchanges, m the exchanges completed.
 */
public final class f {
    public Socket d;
    public Socket e;
    public final List<Reference<Transmitter>> p = new ArrayList<>();
    public long q = Long.MAX_VALUE;
    public boolean k;
    public int m;
}
