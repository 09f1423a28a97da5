package b3;

import billing.BillingResult;
import billing.SubscriptionResultListener;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener under its short name. */
public interface b_2 extends SubscriptionResultListener {
    void a(f result);

    @Override
    default void onSubscriptionResult(BillingResult billingResult) {
        a(new f(billingResult.responseCode));
    }
}
