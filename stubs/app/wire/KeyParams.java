package app.wire;

/** Stand-in for a Tink key-parameters proto: the size a key's primitive works with. */
public final class KeyParams {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams(0);
    private final int size;

    public KeyParams(int size) {
        this.size = size;
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSize() {
        return this.size;
    }
}
