package app.wire;

/** Stand-in for the Tink primitive made from raw key bytes alone. */
public final class SimplePrimitive {
    public final byte[] key;

    public SimplePrimitive(byte[] key) {
        this.key = key;
    }
}
