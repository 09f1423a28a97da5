/*
 * Robolectric tests of subscription billing, run against a local BackendServer. MainActivity
 * connects a BillingClient at start, puts the product details into AppContext.billingState,
 * acknowledges any pending purchase and opens SubscriptionFragment. The purchase upload and the
 * expiry check then decide the FORCEADSREMOVAL flag. Purchases and the product list live in static
 * state, so every test clears them and starts its own server on a free port. Server answers come
 * back on other threads through the main looper, so tests poll with adFlagWritten until the flag
 * key appears, or until 2 s pass.
 */
package com.SolbeTia.qrcodebarcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import billing.BillingClient;
import billing.ProductDetails;
import core.AppContext;
import core.AppInitializer;

/** Billing at start, the subscription screen, the purchase upload and the expiry check, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * 24 * 60 * 60 is computed as int (86 400), and the L on 1000 makes the product a long (86 400
     * 000 ms). Purchase times are built from it, for example 400 * DAY back, which is past every
     * listed plan.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    BackendServer server;

    @Before
    public void startServer() throws Exception {
        // message holds the product details as a raw List. Clearing it means the product check in
        // startConnectsBillingAndChangesNothingUnpaid sees only what this test's start added.
        BillingClient.clearPurchases();
        ((List) AppContext.billingState.message).clear();
        // Port 0 lets the server take any free port, read back later with port().
        server = new BackendServer(0, null);
    }

    @After
    public void stopServer() {
        // Frees the port and empties the static purchase list so the next test starts without
        // purchases.
        server.stop();
        BillingClient.clearPurchases();
    }

    /** Creates the screen MainActivity started, with the server settings pointed at the test server before billing answers. */
    SubscriptionFragment open(Intent started) {
        // The host is changed only after create, and before start and resume. Billing answers then
        // trigger the upload, which goes to this test's server port.
        assertEquals(SubscriptionFragment.class.getName(), started.getComponent().getClassName());
        ActivityController<SubscriptionFragment> screen = Robolectric.buildActivity(SubscriptionFragment.class, started).create();
        AppContext.config.hostName = "localhost:" + server.port() + "/app";
        return screen.start().resume().visible().get();
    }

    SubscriptionFragment openFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnSubscriptions).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** Opens the screen that MainActivity starts once it has acknowledged a purchase. */
    SubscriptionFragment startWithPurchase(String product, long purchaseTime) {
        // The token is "token-" plus the time, for example "token-1000" for time 1000. The
        // purchase is added before MainActivity starts so its billing query at start finds it.
        BillingClient.addPurchase(product, "token-" + purchaseTime, purchaseTime);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling runs the acknowledgement. After it MainActivity has toasted subscribesuccessful
        // and queued the SubscriptionFragment intent that open takes.
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.subscribesuccessful), ShadowToast.getTextOfLatestToast());
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** Runs the main looper, which gets the answers of the upload and check threads, until the ad flag is written (2 s at most). */
    static boolean adFlagWritten() throws InterruptedException {
        // At most 200 rounds of a 10 ms sleep and a looper idle, so answers posted from background
        // threads are handled. The result is whether the key exists, so a written false also
        // counts.
        for (int i = 0; i < 200 && !SettingsTest.prefs().contains("FORCEADSREMOVAL"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return SettingsTest.prefs().contains("FORCEADSREMOVAL");
    }

    @Test
    public void startConnectsBillingAndChangesNothingUnpaid() {
        // Without purchases only connecting and listing may happen: the four products in this
        // order, no toast, no started screen and no ad flag key.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertSame(main.billingClient, AppContext.billing.client);
        List<String> products = new ArrayList<>();
        for (Object details : (List) AppContext.billingState.message) {
            products.add(((ProductDetails) details).productId);
        }
        assertEquals(Arrays.asList("subs_1_month", "subs_3_month", "subs_6_month", "subs_12_month"), products);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(SettingsTest.prefs().contains("FORCEADSREMOVAL"));
    }

    @Test
    public void screenListsProductsAndBuyingEndsUnpaid() {
        SubscriptionFragment screen = openFromHome();
        ShadowLooper.idleMainLooper();
        // One view per product; child 1 is the second product, subs_3_month.
        assertEquals(4, screen.productList.getChildCount());
        Button buy = (Button) screen.productList.getChildAt(1);
        assertEquals("Subscribe: subs_3_month", buy.getText().toString());
        // Buying through the test BillingClient ends unpaid: the not-successful toast appears and
        // no flag is written.
        buy.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.subscribenotsuccessful), ShadowToast.getTextOfLatestToast());
        assertFalse(SettingsTest.prefs().contains("FORCEADSREMOVAL"));
    }

    @Test
    public void purchaseIsAcknowledgedWrittenAndRemovesTheAds() throws Exception {
        // One day back, truncated to whole seconds; for example 1 700 000 123 456 becomes 1 700
        // 000 123 000. The expiry compared below therefore has no millisecond part.
        long bought = (System.currentTimeMillis() - DAY) / 1000 * 1000;
        SubscriptionFragment screen = startWithPurchase("subs_3_month", bought);
        assertTrue(adFlagWritten());
        assertTrue(AppInitializer.getBoolean("FORCEADSREMOVAL", false));
        // The server's expiry is the one the upload computed: three months after the purchase.
        Calendar expiry = Calendar.getInstance();
        // Calendar.add(MONTH, 3) moves by calendar months, not a fixed 90 days.
        expiry.setTimeInMillis(bought);
        expiry.add(Calendar.MONTH, 3);
        assertEquals(expiry.getTimeInMillis(), screen.purchaseRecords.get("subs_3_month").expiresAt);
        // A fresh Settings must now show no banner.
        assertEquals(0, SettingsTest.openSettings().adContainer.getChildCount());
    }

    @Test
    public void expiredRecordKeepsTheAdsAndASilentServerLeavesTheFlags() throws Exception {
        // A one-month plan bought 400 days ago has expired. The flag is written as false, and the
        // true default makes a missing key fail. Settings keeps its single banner.
        startWithPurchase("subs_1_month", System.currentTimeMillis() - 400 * DAY);
        assertTrue(adFlagWritten());
        assertFalse(AppInitializer.getBoolean("FORCEADSREMOVAL", true));
        assertEquals(1, SettingsTest.openSettings().adContainer.getChildCount());

        // With the key removed and the server stopped, opening the screen again must leave the key
        // unwritten. adFlagWritten gives up after its 2 s and returns false.
        SettingsTest.prefs().edit().remove("FORCEADSREMOVAL").commit();
        server.stop();
        openFromHome();
        assertFalse(adFlagWritten());
    }

    @Test
    public void closeButtonFinishesAndUidResetRefillsTheField() {
        SubscriptionFragment screen = openFromHome();
        EditText uid = screen.findViewById(R.id.uuid);
        // The field starts with the stored UID. After an edit, reset must put the stored value
        // back.
        assertEquals(AppInitializer.getString("UID", null), uid.getText().toString());
        uid.setText("changed");
        screen.findViewById(R.id.btnResetUid).performClick();
        assertEquals(AppInitializer.getString("UID", null), uid.getText().toString());
        screen.findViewById(R.id.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
