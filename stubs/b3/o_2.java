package b3;

/** Stand-in for Play Billing's QueryPurchasesParams under its short name: a is the product type. */
public final class o_2 {
    public final String a;

    public o_2(a_2 builder) {
        a = builder.a;
    }

    /** The params' builder. */
    public static final class a_2 {
        public String a;
    }
}
