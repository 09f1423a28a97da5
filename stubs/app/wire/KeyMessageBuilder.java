package app.wire;

/** Stand-in for the Builder of Tink's {version, params} key proto, the builder KeyMessage hands out. */
public final class KeyMessageBuilder {
    public KeyMessageBuilder(int unused) {
    }
}
