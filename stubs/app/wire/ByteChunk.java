package app.wire;

/** Stand-in for protobuf's ByteString: an immutable run of bytes. */
public abstract class ByteChunk {
    public static final ByteChunk EMPTY = new LiteralByteChunk(new byte[0]);
    private final byte[] bytes;

    ByteChunk(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final byte[] toBytes() {
        return this.bytes.clone();
    }
}
