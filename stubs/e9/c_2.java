package e9;

/** Stand-in for Crashlytics' analytics listener: b gets breadcrumb events, a the other events. */
public final class c_2 {
    public z2.b_2 b;
    public g9.c_2 a;
}
