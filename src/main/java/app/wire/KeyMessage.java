/*
 * Message holding a KeyParams and a version number. It uses the same default-instance, builder and
 * dispatch scheme as KeyInfo, and it can also be parsed from a ByteChunk through
 * MessageBase.parse.
 */
package app.wire;

public final class KeyMessage extends MessageBase implements MessageMarker {
    private static final KeyMessage DEFAULT_INSTANCE;
    private KeyParams keyParams;
    private int version;

    static {
        KeyMessage keyMessage = new KeyMessage();
        DEFAULT_INSTANCE = keyMessage;
        MessageBase.registerDefaultInstance(KeyMessage.class, keyMessage);
    }

    public static void setKeyParams(KeyMessage keyMessage, KeyParams keyParams) {
        keyMessage.keyParams = keyParams;
    }

    public static void setVersion(KeyMessage keyMessage, int version) {
        keyMessage.version = version;
    }

    @Override
    public final Object dispatch(int i) {
        // Same mapping as KeyInfo: 1 gives byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder and 6 the default; other codes give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new PackedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (i2 == 3) {
                return new KeyMessage();
            }
            if (i2 == 4) {
                return new KeyMessageBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    /**
     * An unset keyParams reads as KeyParams.getDefaultInstance(), but the field itself stays null
     * until setKeyParams is called.
     */
    public final KeyParams getKeyParams() {
        KeyParams params = this.keyParams;
        if (params == null) {
            return KeyParams.getDefaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version;
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * DEFAULT_INSTANCE is the template for the parse, and the result is cast to KeyMessage.
     */
    public static KeyMessage parseFrom(ByteChunk byteString, ParseRegistry extensionRegistry) {
        return (KeyMessage) MessageBase.parse(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
}
