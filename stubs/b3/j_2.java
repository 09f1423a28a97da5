package b3;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

import billing.BillingClient;
import billing.BillingResult;

/** Stand-in for Play Billing's PurchaseHistoryResponseListener under its short name. */
public interface j_2 extends BillingClient.PurchaseHistoryResponseListener {
    void a(f result, List<PurchaseHistoryRecord> records);

    @Override
    default void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        // Keeps only the code, dropping the debug message.
        a(new f(billingResult.responseCode), records);
    }
}
