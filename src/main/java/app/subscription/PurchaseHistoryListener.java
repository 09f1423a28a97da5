/*
 * Stores the purchase history returned after the product details step and starts uploading it
 * through PurchaseWriter.
 */
package app.subscription;

import core.AppContext;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseWriter;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseHistoryListener implements b3.j_2 {

    public final SkuDetailsListener parent;

    public PurchaseHistoryListener(SkuDetailsListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(b3.f billingResult, List<PurchaseHistoryRecord> list) {

        if (billingResult.a == 0) {

            // A null list with a zero result leaves the stored state untouched. Otherwise the type
            // list is replaced, the stackTrace flag is set true and the upload starts with the
            // fragment's handler.
            if (list != null) {
                ((ArrayList) AppContext.billingState.type).clear();
                ((ArrayList) AppContext.billingState.type).addAll(list);
                AppContext.billingState.stackTrace = true;
                new PurchaseWriter(list, parent.fragment.messageHandler, 1).startUpload();

            }

        }

    }
}
