package ai;

import java.net.Socket;

/** Stand-in for OkHttp 3's Util under its short name: e closes a socket quietly (okhttp's Util does it). */
public final class c_2 {
    public static void e(Socket socket) {
        if (socket != null) {
            okhttp3.internal.Util.closeQuietly(socket);
        }
    }
}
