package b3;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import billing.BillingResult;
import billing.ProductDetails;

/** Stand-in for Play Billing's ProductDetailsResponseListener under its short name. */
public interface i_2 extends BillingClient.ProductDetailsResponseListener {
    void a(f result, ArrayList details);

    @Override
    default void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
        // Drops the result's debug message, keeping its code.
        a(new f(billingResult.responseCode), new ArrayList<>(details));
    }
}
