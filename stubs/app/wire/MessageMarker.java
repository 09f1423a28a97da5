package app.wire;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder marker interface. */
public interface MessageMarker {
}
