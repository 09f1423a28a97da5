package app.wire;

/** Stand-in for a Tink key proto that holds its key bytes and its parameters. */
public final class ParameterizedKeyMessage implements ProtoMessage {
    private final ByteChunk keyValue;
    private final KeyParams params;

    public ParameterizedKeyMessage(ByteChunk keyValue, KeyParams params) {
        this.keyValue = keyValue;
        this.params = params;
    }

    public final ByteChunk getKeyValue() {
        return this.keyValue;
    }

    public final KeyParams getParams() {
        return this.params;
    }
}
