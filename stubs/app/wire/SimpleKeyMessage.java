package app.wire;

/** Stand-in for a Tink key proto that holds only its key bytes. */
public final class SimpleKeyMessage implements ProtoMessage {
    private final ByteChunk keyValue;

    public SimpleKeyMessage(ByteChunk keyValue) {
        this.keyValue = keyValue;
    }

    public final ByteChunk getKeyValue() {
        return this.keyValue;
    }
}
