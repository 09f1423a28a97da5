package billing;

/** Stand-in for Play Billing's ProductDetails: the id and type of a product on sale. */
public class ProductDetails {
    /**
     * No name, price or offers, unlike Play Billing's product details.
     */
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
