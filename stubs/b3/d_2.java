package b3;

import billing.BillingResult;
import billing.BillingStateListener;

/** Stand-in for Play Billing's BillingClientStateListener under its short name: a is set-up finished, b disconnected. */
public interface d_2 extends BillingStateListener {
    void a(f result);

    void b();

    @Override
    default void onSetupFinished(BillingResult billingResult) {
        a(new f(billingResult.responseCode));
    }

    @Override
    default void onBillingServiceDisconnected() {
        b();
    }
}
