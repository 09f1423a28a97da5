package androidx.fragment.app;

/** Stand-in for R8's synthetic outlines under this name: f appends two strings and returns the text. */
public final class a1_2 {
    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
