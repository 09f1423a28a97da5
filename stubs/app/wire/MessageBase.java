package app.wire;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite: keeps each message type's default instance
 * and reaches a message's parts through dispatch (3 message info, 4 new instance, 5 builder).
 */
public abstract class MessageBase implements ProtoMessage {
    private static final Map<Class, MessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object dispatch(int method);

    public static void registerDefaultInstance(Class type, MessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static MessageBase defaultInstanceFor(Class type) throws ClassNotFoundException {
        MessageBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            // The message class registers its default instance when it is initialized.
            Class.forName(type.getName(), true, type.getClassLoader());
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    public final Object createBuilder() {
        return dispatch(5);
    }

    /** Reads a message of the default instance's type: empty bytes give a new message; fields are not read here. */
    public static MessageBase parse(MessageBase defaultInstance, ByteChunk bytes, ParseRegistry registry) {
        if (bytes.toBytes().length > 0) {
            throw new IllegalArgumentException("Reading message fields is not part of this stand-in");
        }
        return (MessageBase) defaultInstance.dispatch(4);
    }
}
