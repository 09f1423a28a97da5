package z5;

/** Stand-in for Play services' GoogleApiAvailability under its short name: d is the instance. */
public final class e_2 {
    public static final e_2 d = new e_2();
}
