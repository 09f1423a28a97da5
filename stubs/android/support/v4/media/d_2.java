package android.support.v4.media;

/** Stand-in for an R8-made outline: a is new StringBuilder(s). */
public final class d_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
