package b3;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import billing.ProductQuery;
import billing.PurchaseQuery;

/**
 * Stand-in for Play Billing's BillingClient under its short name: f0, e0 and N (queryPurchasesAsync,
 * queryProductDetailsAsync, queryPurchaseHistoryAsync) take the short-named params and hand on to
 * billing.BillingClient, which does the work.
 */
public abstract class h_2 {
    public abstract void queryPurchasesAsync(PurchaseQuery query, BillingClient.PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(ProductQuery query, BillingClient.ProductDetailsResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(String productType, BillingClient.PurchaseHistoryResponseListener listener);

    public final void f0(o_2 params, k_2 listener) {
        PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
        builder.productType = params.a;
        queryPurchasesAsync(new PurchaseQuery(builder), listener);
    }

    public final void e0(m_2 params, i_2 listener) {
        List<ProductQuery.Product> products = new ArrayList<>();
        for (Object item : params.a) {
            ProductQuery.Product.Builder product = new ProductQuery.Product.Builder();
            product.productId = ((m_2.b_2) item).a;
            product.productType = ((m_2.b_2) item).b;
            products.add(product.build());
        }
        queryProductDetailsAsync(new ProductQuery(new ProductQuery.Builder().setProductList(products)), listener);
    }

    public final void N(n_2 params, j_2 listener) {
        queryPurchaseHistoryAsync(params.a, listener);
    }
}
