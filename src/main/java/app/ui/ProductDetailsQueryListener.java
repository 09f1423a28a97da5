/*
 * Receives a billing product-details reply. When the response code is 0, it swaps the contents of
 * the shared list in AppContext.billingState.message for the returned details. Any other code
 * leaves the previous list as it was.
 */
package app.ui;

import com.SolbeTia.qrcodebarcodereader.MainActivity;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import billing.BillingResult;
import billing.ProductDetails;
import core.AppContext;

/** MainActivity's product-details answer: on success the shared product list is replaced. */
public final class ProductDetailsQueryListener implements BillingClient.ProductDetailsResponseListener {
    public final MainActivity activity;

    public ProductDetailsQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
        // The same ArrayList is cleared and refilled rather than replaced, so anything holding it
        // sees the new details. The casts throw ClassCastException if message holds something
        // other than an ArrayList.
        if (billingResult.responseCode == 0) {
            ((ArrayList) AppContext.billingState.message).clear();
            ((ArrayList) AppContext.billingState.message).addAll(details);
        }
    }
}
