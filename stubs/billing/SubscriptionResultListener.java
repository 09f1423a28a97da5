package billing;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface SubscriptionResultListener {
    void onSubscriptionResult(BillingResult billingResult);
}
