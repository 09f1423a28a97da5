package client;

/** Stand-in for the client state type a merged library holder (app.wire.ValueHolder) is built from. */
public final class ClientState {
}
