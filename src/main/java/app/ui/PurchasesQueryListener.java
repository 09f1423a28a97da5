/*
 * Handles the reply to an owned-purchases query. On response code 0 it walks the purchases and
 * asks the activity's billing client to acknowledge each unacknowledged one. Each acknowledgement
 * result goes to a new ActionHandler built with code 0 and the activity.
 */
package app.ui;

import com.SolbeTia.qrcodebarcodereader.MainActivity;
import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingClient;
import billing.BillingResult;

/**
 * MainActivity's owned-purchases answer: each subscription not yet acknowledged is acknowledged,
 * and ActionHandler hears the result.
 */
public final class PurchasesQueryListener implements BillingClient.PurchasesResponseListener {
    public final MainActivity activity;

    public PurchasesQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == 0) {
            for (Purchase purchase : purchases) {
                // A missing "acknowledged" key defaults to true, so only purchases that explicitly
                // report false are acknowledged.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    activity.billingClient.acknowledgePurchase(purchase.a(), new ActionHandler(0, activity));
                }
            }
        }
    }
}
