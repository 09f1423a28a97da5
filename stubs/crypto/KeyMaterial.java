package crypto;

/** Stand-in for the Tink key object built from raw key bytes and handed to a primitive. */
public final class KeyMaterial {
    public final byte[] key;

    public KeyMaterial(byte[] key) {
        this.key = key;
    }
}
