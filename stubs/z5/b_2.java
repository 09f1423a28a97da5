package z5;

/** Stand-in for Play services' ConnectionResult under its short name. */
public final class b_2 {
}
