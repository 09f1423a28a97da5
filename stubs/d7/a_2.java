package d7;

/** Stand-in for Play services' SignInOptions under its short name: s is the default. */
public final class a_2 {
    public static final a_2 s = new a_2();
}
