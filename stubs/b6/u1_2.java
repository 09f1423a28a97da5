package b6;

/** Stand-in for Play services' AutoManageHelper failure record under its short name. */
public final class u1_2 {
}
