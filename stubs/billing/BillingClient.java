package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import b3.h_2;

/**
 * Stand-in for Play Billing's BillingClient (billing is not rebuilt). It answers as for an account
 * that has paid nothing: setup succeeds, product details come back for the ids asked, there are
 * no purchases and an empty history, and a purchase flow ends cancelled. Only a test's own call
 * to addPurchase puts a subscription in the account. Answers come on the main thread, as Play
 * Billing's do. The short-named b3 client, params and listeners hand on to this class.
 */
public class BillingClient extends h_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;

    /** The account's subscriptions, as Play keeps them; only addPurchase adds one. */
    static final List<JSONObject> account = new ArrayList<>();

    final Handler main = new Handler(Looper.getMainLooper());
    final PurchasesUpdatedListener purchasesUpdatedListener;

    /**
     * The context is ignored and no Play Store service is bound, so this class never calls
     * onBillingServiceDisconnected.
     */
    public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: a subscription to productId, bought at purchaseTime and not yet acknowledged. */
    public static void addPurchase(String productId, String purchaseToken, long purchaseTime) {
        try {
            // The entry lives only in this process's memory, whereas Play keeps purchases with the
            // Google account across restarts.
            account.add(new JSONObject().put("productId", productId).put("purchaseToken", purchaseToken)
                    .put("purchaseTime", purchaseTime).put("purchaseState", 1).put("acknowledged", false));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** For tests only: empties the account. */
    public static void clearPurchases() {
        account.clear();
    }

    /**
     * No ready state is kept, so the queries below answer even before or without this call, where
     * Play Billing's give SERVICE_DISCONNECTED.
     */
    public void startConnection(final BillingStateListener listener) {
        main.post(() -> listener.onSetupFinished(new BillingResult(OK)));
    }

    /** The owned purchases of the type; only subscriptions are ever owned. */
    public void queryPurchasesAsync(PurchaseQuery query, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = new ArrayList<>();
        try {
            for (JSONObject entry : "subs".equals(query.productType) ? account : new ArrayList<JSONObject>()) {
                purchases.add(new Purchase(entry.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(OK), purchases));
    }

    public void queryProductDetailsAsync(ProductQuery query, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (ProductQuery.Product product : query.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(OK), details));
    }

    /** Every subscription the account has bought, acknowledged or not; Play signs none here. */
    public void queryPurchaseHistoryAsync(String productType, final PurchaseHistoryResponseListener listener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            for (JSONObject entry : "subs".equals(productType) ? account : new ArrayList<JSONObject>()) {
                records.add(new PurchaseHistoryRecord(entry.toString(), ""));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onPurchaseHistoryResponse(new BillingResult(OK), records));
    }

    public void acknowledgePurchase(String purchaseToken, final SubscriptionResultListener listener) {
        int code = ITEM_NOT_OWNED;
        for (JSONObject entry : account) {
            if (entry.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    entry.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = OK;
            }
        }
        final BillingResult result = new BillingResult(code);
        main.post(() -> listener.onSubscriptionResult(result));
    }

    /** Opens no payment sheet: the flow ends as if the user cancelled, and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails product) {
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        return new BillingResult(OK);
    }

    /** Stand-in for Play Billing's PurchasesUpdatedListener. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    /** Stand-in for Play Billing's PurchasesResponseListener. */
    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
    }

    /** Stand-in for Play Billing's ProductDetailsResponseListener. */
    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details);
    }

    /** Stand-in for Play Billing's PurchaseHistoryResponseListener. */
    public interface PurchaseHistoryResponseListener {
        void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
    }
}
