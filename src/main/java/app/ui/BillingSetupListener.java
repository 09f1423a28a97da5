/*
 * Reacts to the billing connection. On a successful setup it starts the purchase and product
 * detail queries for four subscription products and publishes the activity's billing client in
 * AppContext. On a failed setup or a disconnect it clears that shared reference to null. Code
 * elsewhere can therefore treat a non-null AppContext.billing.client as a connected client.
 */
package app.ui;

import com.SolbeTia.qrcodebarcodereader.MainActivity;

import java.util.ArrayList;

import billing.BillingResult;
import billing.BillingStateListener;
import billing.ProductQuery;
import billing.PurchaseQuery;
import core.AppContext;

public final class BillingSetupListener implements BillingStateListener {
    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            // Products are added in order of duration (one, three, six and twelve months), all
            // with the subs type.
            ArrayList arrayList = new ArrayList();
            ProductQuery.Product.Builder oneMonthBuilder = new ProductQuery.Product.Builder();
            oneMonthBuilder.productType = "subs";
            oneMonthBuilder.productId = "subs_1_month";
            ProductQuery.Product oneMonth = oneMonthBuilder.build();
            ProductQuery.Product.Builder threeMonthBuilder = new ProductQuery.Product.Builder();
            threeMonthBuilder.productType = "subs";
            threeMonthBuilder.productId = "subs_3_month";
            ProductQuery.Product threeMonth = threeMonthBuilder.build();

            ProductQuery.Product.Builder sixMonthBuilder = new ProductQuery.Product.Builder();
            sixMonthBuilder.productType = "subs";
            sixMonthBuilder.productId = "subs_6_month";
            ProductQuery.Product sixMonth = sixMonthBuilder.build();

            ProductQuery.Product.Builder twelveMonthBuilder = new ProductQuery.Product.Builder();
            twelveMonthBuilder.productType = "subs";
            twelveMonthBuilder.productId = "subs_12_month";
            ProductQuery.Product twelveMonth = twelveMonthBuilder.build();

            arrayList.add(oneMonth);
            arrayList.add(threeMonth);
            arrayList.add(sixMonth);
            arrayList.add(twelveMonth);
            PurchaseQuery.Builder purchaseQueryBuilder = new PurchaseQuery.Builder();
            purchaseQueryBuilder.productType = "subs";
            PurchaseQuery purchaseQuery = new PurchaseQuery(purchaseQueryBuilder);
            // Both queries run asynchronously and independently, and their results arrive at
            // separate listeners in no order that this code fixes.
            activity.billingClient.queryPurchasesAsync(purchaseQuery, new PurchasesQueryListener(activity));
            ProductQuery.Builder productQueryBuilder = new ProductQuery.Builder();
            productQueryBuilder.setProductList(arrayList);
            activity.billingClient.queryProductDetailsAsync(new ProductQuery(productQueryBuilder),
                    new ProductDetailsQueryListener(activity));
            // The client is published only after both queries have been started, and only on
            // response code 0.
            AppContext.billing.client = activity.billingClient;
        } else {
            AppContext.billing.client = null;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The reference is cleared on disconnect as well as on a failed setup, so it never points
        // at a client that lost its connection.
        AppContext.billing.client = null;
    }
}
