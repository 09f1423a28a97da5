/*
 * Acknowledges, through the fragment, each listed purchase that is not yet marked acknowledged.
 */
package app.subscription;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseAcknowledger implements b3.k_2 {


    public final SubscriptionFragment fragment;


    public PurchaseAcknowledger(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List list) {
        for (Object entry : list) {
            Purchase purchase = (Purchase) entry;

            // Each entry has its own try, so an exception is handed to e9.f.a().b and the loop
            // moves on.
            try {
                // A missing "acknowledged" key defaults to true, so such purchases are skipped;
                // only a non-empty purchase.a() value leads to acknowledgePurchase.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    final String developerPayload = purchase.a();
                    if (developerPayload.length() > 0) {
                        fragment.acknowledgePurchase(purchase);

                    }
                }
            } catch (Exception e) {
                e9.f.a().b(e);
            }
        }
    }
}
