package app.wire;

/** Stand-in for Tink's KeyData.Builder, the builder KeyInfo hands out. */
public final class KeyInfoBuilder {
    public KeyInfoBuilder(int unused) {
    }
}
