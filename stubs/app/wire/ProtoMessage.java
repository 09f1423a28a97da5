package app.wire;

/** Stand-in for protobuf-lite's MessageLite: the type of every message. */
public interface ProtoMessage {
}
