package app.wire;

/** Stand-in for protobuf-lite's ExtensionRegistryLite: the extensions a parse may meet (none here). */
public final class ParseRegistry {
}
