package app.wire;

/** Stand-in for Tink's util.Bytes: an immutable copy of a byte array. */
public final class ByteSequence {
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    /**
     * Equality here is by identity, while Tink's Bytes compares content.
     */
    public static ByteSequence of(byte[] data) {
        return new ByteSequence(data.clone());
    }
}
