/*
 * Receives product details, stores them and then requests subscription purchase history, chaining
 * to PurchaseHistoryListener.
 */
package app.subscription;

import core.AppContext;

import b3.n_2;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;

import java.util.ArrayList;

public final class SkuDetailsListener implements b3.i_2 {


    public final SubscriptionFragment fragment;


    public SkuDetailsListener(SubscriptionFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void a(b3.f billingResult, ArrayList skuDetailsList) {
        // On a zero result the message list is replaced before message 0 is sent, so the handler
        // sees the new list. Any other result sends message 2 and ends the chain.
        if (billingResult.a == 0) {
            ((ArrayList) AppContext.billingState.message).clear();
            ((ArrayList) AppContext.billingState.message).addAll(skuDetailsList);
            fragment.messageHandler.sendEmptyMessage(0);

            // then we ask for old purchases
            n_2.a_2 params = new n_2.a_2();
            // Purchase history is requested only for the "subs" type.
            params.a = "subs";

            // Query purchase history
            n_2 history_params = params.a();
            fragment.billingConnector.N(history_params, new PurchaseHistoryListener(this));

        } else {
            fragment.messageHandler.sendEmptyMessage(2);
        }
    }
}
