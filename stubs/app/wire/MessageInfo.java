package app.wire;

/** Stand-in for protobuf-lite's MessageInfo: the field schema of a message type. */
public interface MessageInfo {
}
