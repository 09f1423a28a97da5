package b3;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingClient;
import billing.BillingResult;

/** Stand-in for Play Billing's PurchasesResponseListener under its short name: a gets the purchases alone. */
public interface k_2 extends BillingClient.PurchasesResponseListener {
    void a(List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        a(purchases);
    }
}
