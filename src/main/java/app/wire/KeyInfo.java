/*
 * Message with a type code, a name and a byte payload, built through KeyInfoBuilder from one
 * default instance that the static block registers with MessageBase. The static setters write
 * fields directly on a given instance, and dispatch answers MessageBase's numbered requests.
 */
package app.wire;

public final class KeyInfo extends MessageBase implements MessageMarker {
    private static final KeyInfo DEFAULT_INSTANCE;
    private int type;
    private String name = "";
    private ByteChunk data = ByteChunk.EMPTY;

    static {
        KeyInfo keyInfo = new KeyInfo();
        DEFAULT_INSTANCE = keyInfo;
        MessageBase.registerDefaultInstance(KeyInfo.class, keyInfo);
    }

    /**
     * Passes the stored type through a1_2.b and returns 6 whenever that yields 0.
     */
    public final int getTypeNumber() {
        int b = androidx.fragment.app.a1_2.b(this.type);
        if (b != 0) {
            return b;
        }
        return 6;
    }

    public static KeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyInfoBuilder newBuilder() {
        return (KeyInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setData(KeyInfo keyInfo, LiteralByteChunk byteString) {
        keyInfo.data = byteString;
    }

    public static void setName(KeyInfo keyInfo, String valueType) {
        // getClass() throws NullPointerException on a null name before the field is written.
        valueType.getClass();
        keyInfo.name = valueType;
    }

    public static void setType(KeyInfo keyInfo, int i) {
        // Stores the value that a1_2.a returns rather than i itself, and getTypeNumber reads it
        // back through a1_2.b.
        keyInfo.type = androidx.fragment.app.a1_2.a(i);
    }

    public final ByteChunk getDataBytes() {
        return this.data;
    }

    public final String getName() {
        return this.name;
    }

    public static KeyInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the packed schema info, 4 a new
        // instance, 5 a builder and 6 the default instance; 2, 0 or anything above 6 gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new PackedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new KeyInfo();
            }
            if (i2 == 4) {
                return new KeyInfoBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
