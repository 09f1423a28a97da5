package b3;

/** Stand-in for Play Billing's QueryPurchaseHistoryParams under its short name: a is the product type. */
public final class n_2 {
    public final String a;

    n_2(a_2 builder) {
        a = builder.a;
    }

    /** The params' builder: a() is build. */
    public static final class a_2 {
        public String a;

        public n_2 a() {
            return new n_2(this);
        }
    }
}
