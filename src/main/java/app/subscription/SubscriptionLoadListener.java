/*
 * Handles the billing connection callbacks. On a zero result it starts two requests, one for owned
 * purchases and one for details of four subscription products, and records the connector in shared
 * billing state. On failure or disconnection it clears that state and messages the fragment.
 */
package app.subscription;

import core.AppContext;

import b3.m_2;
import b3.o_2;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;

import java.util.ArrayList;

public final class SubscriptionLoadListener implements b3.d_2 {

    public final SubscriptionFragment fragment;

    public SubscriptionLoadListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b3.f result) {
        if (result.a == 0) {
            o_2.a_2 purchasesParamsBuilder = new o_2.a_2();
            purchasesParamsBuilder.a = "subs";
            o_2 purchasesParams = new o_2(purchasesParamsBuilder);
            // Owned "subs" purchases go to PurchaseAcknowledger; the details request below is
            // issued right after and does not use this call's result.
            fragment.billingConnector.f0(purchasesParams, new PurchaseAcknowledger(fragment));
            ArrayList list = new ArrayList<>();
            m_2.b_2.a_2 oneMonthBuilder = new m_2.b_2.a_2();
            oneMonthBuilder.b = "subs";
            oneMonthBuilder.a = "subs_1_month";
            m_2.b_2 oneMonth = oneMonthBuilder.a();
            m_2.b_2.a_2 threeMonthBuilder = new m_2.b_2.a_2();
            threeMonthBuilder.b = "subs";
            threeMonthBuilder.a = "subs_3_month";
            m_2.b_2 threeMonth = threeMonthBuilder.a();
            m_2.b_2.a_2 sixMonthBuilder = new m_2.b_2.a_2();
            sixMonthBuilder.b = "subs";
            sixMonthBuilder.a = "subs_6_month";
            m_2.b_2 sixMonth = sixMonthBuilder.a();
            m_2.b_2.a_2 twelveMonthBuilder = new m_2.b_2.a_2();
            twelveMonthBuilder.b = "subs";
            twelveMonthBuilder.a = "subs_12_month";
            m_2.b_2 twelveMonth = twelveMonthBuilder.a();
            // The four product ids, for 1, 3, 6 and 12 months, are added in that order, each with
            // type "subs".
            list.add(oneMonth);
            list.add(threeMonth);
            list.add(sixMonth);
            list.add(twelveMonth);
            m_2.a_2 detailsParamsBuilder = new m_2.a_2();
            detailsParamsBuilder.a(list);
            m_2 detailsParams = new m_2(detailsParamsBuilder);
            fragment.billingConnector.e0(detailsParams, new SkuDetailsListener(fragment));
            // Set after both requests start, while the else branch and b clear it to null. It is
            // therefore non-null only after a zero-result callback with no later failure or b
            // call.
            AppContext.billingState.cause = fragment.billingConnector;
        } else {
            AppContext.billingState.cause = null;
            fragment.messageHandler.sendEmptyMessage(6);
        }

    }

    @Override
    public void b() {
        AppContext.billingState.cause = null;
        // b sends message 11, unlike the failed-result path, which sends 6.
        fragment.messageHandler.sendEmptyMessage(11);
    }

}
