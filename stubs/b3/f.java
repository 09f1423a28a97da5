package b3;

/** Stand-in for Play Billing's BillingResult under its short name: a is the response code (0 OK). */
public final class f {
    public final int a;

    public f(int a) {
        this.a = a;
    }
}
