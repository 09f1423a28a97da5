/*
 * onCreate connects the billing client through a SubscriptionLoadListener. The billing callbacks
 * then post numbered messages to messageHandler on the main thread, which lists the products (0),
 * starts the server expiry check on a new thread (1) or shows a toast. The expiry check reports to
 * expiryHandler, which writes FORCEADSREMOVAL, and purchaseRecords is shared with that check. A
 * successful purchase restarts the whole connection sequence.
 */
package com.SolbeTia.defaults.subscription;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.defaults.subscription.phpcallers.PurchaseExpiryChecker;
import com.SolbeTia.qrcodebarcodereader.R;
import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.List;

import app.subscription.ConnectorTask;
import app.subscription.FinishClickListener;
import app.subscription.ResetUidClickListener;
import app.subscription.StoredRecord;
import app.subscription.SubscriptionLoadListener;
import billing.BillingClient;
import billing.BillingResult;
import billing.ProductDetails;
import core.AppContext;
import core.AppInitializer;
import toast.StyledToast;

/**
 * The subscription screen: connects billing, lists the subscription products with a buy button
 * each, acknowledges owned purchases, uploads the purchase history to the server and sets the ad
 * flag FORCEADSREMOVAL from the server's expiry check. It also shows the user's ID.
 */
public class SubscriptionFragment extends AppCompatActivity implements BillingClient.PurchasesUpdatedListener {
    /**
     * Its constructor binds it to the main looper, so messages posted from billing threads are
     * handled on the UI thread, where views may be touched.
     */
    public final MessageHandler messageHandler = new MessageHandler(this);
    /** The expiry check's codes (1 none active, 2 active) clash with messageHandler's: a handler of its own. */
    public final ExpiryHandler expiryHandler = new ExpiryHandler();
    /** The server's purchase records, by product. */
    public final HashMap<String, StoredRecord> purchaseRecords = new HashMap<>();
    /**
     * Created in onCreate; onPurchasesUpdated reuses it and calls startConnection again.
     */
    public BillingClient billingConnector;
    /**
     * Holds the buy buttons; showProducts empties it first, so a reload does not list any product
     * twice.
     */
    public LinearLayout productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any AppInitializer read in this screen, such as the UID lookup below.
        AppInitializer.init(this);
        setContentView(R.layout.subscription);
        productList = findViewById(R.id.products);
        EditText uid = findViewById(R.id.uuid);
        // Shows the stored UID, or empty text when none is stored.
        uid.setText(AppInitializer.getString("UID", ""));
        findViewById(R.id.btnResetUid).setOnClickListener(new ResetUidClickListener(uid));
        findViewById(R.id.closeButton).setOnClickListener(new FinishClickListener(this));
        // This screen serves as both the context and the purchases-updated listener, so purchase
        // results arrive at onPurchasesUpdated.
        billingConnector = new BillingClient(this, this);
        billingConnector.startConnection(new SubscriptionLoadListener(this));
    }

    /** Acknowledges a purchase; ConnectorTask sends 8 or 9 with the result. */
    public void acknowledgePurchase(Purchase purchase) {
        // Either outcome ends up as a toast in MessageHandler.
        billingConnector.acknowledgePurchase(purchase.a(), new ConnectorTask(0, this));
    }

    /** The end of a purchase flow: a purchase reloads everything (acknowledge, upload, expiry check). */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only code 0 restarts the load sequence; any other code shows the failure toast and
        // leaves the screen as it is.
        if (billingResult.responseCode == 0) {
            billingConnector.startConnection(new SubscriptionLoadListener(this));
        } else {
            StyledToast.normal(this, getString(R.string.subscribenotsuccessful), 0).show();
        }
    }

    /** Lists the products in AppContext.billingState.message, one buy button each. */
    void showProducts() {
        productList.removeAllViews();
        // billingState.message must hold a List of ProductDetails when message 0 arrives; any
        // other type throws ClassCastException here.
        for (Object item : (List) AppContext.billingState.message) {
            // A final local for each pass lets every button's listener keep its own product.
            final ProductDetails product = (ProductDetails) item;
            Button buy = new Button(this);
            // The product id is filled into the subscribe_to format string.
            buy.setText(getString(R.string.subscribe_to, product.productId));
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    billingConnector.launchBillingFlow(SubscriptionFragment.this, product);
                }
            });
            productList.addView(buy);
        }
    }

    /**
     * The billing callbacks' messages: 0 products ready, 1 purchases written, 2 product query
     * failed, 6 setup failed, 8 acknowledged, 9 acknowledge failed, 11 disconnected.
     */
    public static final class MessageHandler extends Handler {
        public final SubscriptionFragment screen;

        public MessageHandler(SubscriptionFragment screen) {
            // The main looper is needed because every case touches views or shows toasts.
            super(Looper.getMainLooper());
            this.screen = screen;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // The products are ready in billingState.message.
                case 0:
                    screen.showProducts();
                    break;
                case 1:
                    // The server holds the history now: ask it which purchases are still active.
                    new Thread(new PurchaseExpiryChecker((List) AppContext.billingState.type,
                            screen.expiryHandler, screen.purchaseRecords, null).new ExpiryCheckTask()).start();
                    break;
                // Acknowledged: shows the success toast with a check icon and the success colour.
                case 8:
                    StyledToast.custom(screen, screen.getString(R.string.subscribesuccessful),
                            screen.getDrawable(R.drawable.ic_check_white_48dp), StyledToast.successColor, 0, true).show();
                    break;
                case 9:
                    StyledToast.normal(screen, screen.getString(R.string.subscribenotsuccessful), 0).show();
                    break;
                // Every other code, including 2, 6 and 11 from the list above, shows the same
                // billing-unavailable toast.
                default:
                    StyledToast.normal(screen, screen.getString(R.string.billing_unavailable), 0).show();
                    break;
            }
        }
    }

    /** The expiry check's answer: ads are removed while a subscription is active (2), shown otherwise (1). */
    public static final class ExpiryHandler extends Handler {
        public ExpiryHandler() {
            // Also on the main looper, so the flag is always written from the UI thread.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            // Any code other than 2, whether 1 or an unexpected one, stores false, so ads are
            // shown.
            AppInitializer.putBoolean("FORCEADSREMOVAL", message.what == 2);
        }
    }
}
