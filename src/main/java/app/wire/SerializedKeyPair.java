/*
 * Holds two byte sequences built from two arrays: the first is exposed as primary and the second
 * as secondary, through KeyPairSource.
 */
package app.wire;

public final class SerializedKeyPair implements KeyPairSource {
    public final ByteSequence primary;
    public final ByteSequence secondary;

    public SerializedKeyPair(byte[] priv, byte[] pub) {
        this.primary = ByteSequence.of(priv);
        this.secondary = ByteSequence.of(pub);
    }

    @Override
    public final ByteSequence getSecondary() {
        return this.secondary;
    }

    @Override
    public final ByteSequence getPrimary() {
        return this.primary;
    }
}
