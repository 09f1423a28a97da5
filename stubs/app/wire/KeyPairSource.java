package app.wire;

/** Stand-in for the Tink interface of a serialized key pair: its private and public halves. */
public interface KeyPairSource {
    ByteSequence getPrimary();

    ByteSequence getSecondary();
}
