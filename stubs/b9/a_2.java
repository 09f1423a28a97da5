package b9;

/** Stand-in for Firebase Auth's ActionCodeSettings under its short name: A is the request type. */
public final class a_2 {
    public int A;

    public a_2(a_3 builder) {
    }

    /** The settings' builder. */
    public static final class a_3 {
    }
}
