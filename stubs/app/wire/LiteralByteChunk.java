package app.wire;

/** Stand-in for protobuf's LiteralByteString: a ByteChunk over a copy of the given bytes. */
public final class LiteralByteChunk extends ByteChunk {
    public LiteralByteChunk(byte[] bytes) {
        super(bytes);
    }
}
