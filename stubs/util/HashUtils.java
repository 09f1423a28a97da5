package util;

/** Stand-in for Glide's Util: null-safe equality and the 31-multiplier hash step. */
public final class HashUtils {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(int accumulator, Object object) {
        return accumulator * 31 + (object == null ? 0 : object.hashCode());
    }
}
