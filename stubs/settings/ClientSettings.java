package settings;

/** Stand-in for Firebase Auth's internal settings of an API call. */
public final class ClientSettings {
}
