package ci;

/** Stand-in for OkHttp 3's Exchange: one request and response on a connection (b), sent through a codec (e). */
public final class c_2 {
    public final Codec e;
    public final f connection;

    public c_2(f connection, Codec codec) {
        this.connection = connection;
        this.e = codec;
    }

    public f b() {
        return connection;
    }

    /** Stand-in for OkHttp 3's ExchangeCodec: cancel stops the exchange. */
    public interface Codec {
        /**
         * Only cancels, whereas OkHttp's codec also writes requests and reads responses.
         */
        void cancel();
    }
}
