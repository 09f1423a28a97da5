/*
 * Contract for looking up a class's message schema info, with isSupported to check a class first.
 */
package app.wire;

public interface MessageInfoProvider {
    MessageInfo getMessageInfo(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
