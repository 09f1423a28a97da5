package billing;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
