/*
 * Supplies schema info for any MessageBase subclass by asking that class's registered default
 * instance for it through dispatch(3). One shared INSTANCE serves all callers.
 */
package app.wire;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageInfo getMessageInfo(Class<?> messageType) {
        Class asSubclass;
        // Classes that are not MessageBase types are refused at once with
        // IllegalArgumentException, matching what isSupported reports.
        if (!MessageBase.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(messageType.getName())));
        }
        try {
            asSubclass = messageType.asSubclass(MessageBase.class);
            return (MessageInfo) MessageBase.defaultInstanceFor(asSubclass).dispatch(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(messageType.getName())), e);
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return MessageBase.class.isAssignableFrom(cls);
    }
}
