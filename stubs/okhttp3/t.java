package okhttp3;

/** Stand-in for OkHttp 3's Request under its short name. */
public final class t {
}
