package billing;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products asked for. */
public class ProductQuery {
    public final List<Product> products;

    public ProductQuery(Builder builder) {
        // The list is taken as given, even when empty or of mixed types, whereas Play Billing's
        // build rejects both.
        products = builder.products;
    }

    public static class Builder {
        List<Product> products = new ArrayList<>();

        public Builder setProductList(List<Product> products) {
            this.products = products;
            return this;
        }
    }

    /** One product asked for: its id and type. */
    public static class Product {
        public final String productId;
        public final String productType;

        Product(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static class Builder {
            public String productId;
            public String productType;

            public Product build() {
                return new Product(this);
            }
        }
    }
}
