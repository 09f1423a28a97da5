package app.wire;

/** Stand-in for protobuf-lite's RawMessageInfo: a message's schema as an info string and its field objects. */
public final class PackedMessageInfo implements MessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public PackedMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
