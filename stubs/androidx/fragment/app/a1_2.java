package androidx.fragment.app;

/**
 * Stand-in for R8's synthetic helpers under this name: a and b serve unboxed enums (an enum held
 * as its ordinal + 1, 0 for null), here Tink's KeyMaterialType: numbers 0..4, then UNRECOGNIZED;
 * f is a string outline that appends two strings and returns the text.
 */
public final class a1_2 {
    private static final int UNRECOGNIZED = 6;

    /** getNumber of the enum value held. */
    public static int a(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        if (value == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 1;
    }

    /** forNumber: the enum value of a number, 0 (null) when it has none. */
    public static int b(int number) {
        return number >= 0 && number < UNRECOGNIZED - 1 ? number + 1 : 0;
    }

    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
