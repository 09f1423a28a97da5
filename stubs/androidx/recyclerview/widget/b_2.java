package androidx.recyclerview.widget;

/** Stand-in for an R8-made outline: d is the two strings joined. */
public final class b_2 {
    public static String d(String first, String second) {
        return first + second;
    }
}
