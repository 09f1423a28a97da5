package billing;

/** Stand-in for Play Billing's QueryPurchasesParams: the product type asked for ("subs"). */
public class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(Builder builder) {
        // A null type goes unchecked here, whereas Play Billing's builder rejects it.
        productType = builder.productType;
    }

    public static class Builder {
        public String productType;
    }
}
