/*
 * Sends the stored insert code, the package name and one token per purchase record to the purchase
 * expiry selector endpoint, then turns the returned records into cache entries and handler
 * messages. The outer object only holds the inputs and the shared cache, while ExpiryCheckTask, an
 * inner Runnable, reads those fields when it runs and does all the work. The task fills
 * purchaseCache keyed by each record's title. When the server returns records, handler receives 2
 * if at least one of them is still active and 1 otherwise. A failure before the records are parsed
 * ends the task without touching the cache or sending any message.
 */
package com.SolbeTia.defaults.subscription.phpcallers;

import android.os.Handler;
import android.util.Base64;

import com.android.billingclient.api.PurchaseHistoryRecord;

import core.AppContext;
import core.AppInitializer;

import e9.f;

import gb.i_2;
import gb.l_2;
import gb.p_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import pi.b0_2;
import pi.c0;

import app.subscription.StoredRecord;

import ri.e_2;
import ri.o_2;

public final class PurchaseExpiryChecker {
    /**
     * Read from the app config once at construction, so later config changes are not seen by this
     * instance.
     */
    public String insertCode;
    public String packageName;
    public List<PurchaseHistoryRecord> purchases;
    public Handler handler;
    /**
     * The caller passes this map in and the task fills it, so the caller sees the results through
     * its own reference.
     */
    public HashMap<String, StoredRecord> purchaseCache;
    /**
     * May be null; when set, it is sent message 5 after each non-empty server result.
     */
    public Handler refreshHandler;

    /**
     * Constructor
     *
     * @param purchasesFound purchases found in google play
     * @param msgHandler     handler notified with the check result
     * @param storage        storage for the records loaded from the server
     * @param refresh        refresh handler
     */
    public PurchaseExpiryChecker(List<PurchaseHistoryRecord> purchasesFound, Handler msgHandler,
                                 HashMap<String, StoredRecord> storage, Handler refresh) {
        this.insertCode = AppContext.config.insertCode;
        AppInitializer.getString("UID", "");
        packageName = AppInitializer.getString("packagename", "");
        this.purchases = purchasesFound;
        handler = msgHandler;
        purchaseCache = storage;
        refreshHandler = refresh;
    }

    public final class ExpiryCheckTask implements Runnable {

        /**
         * Perform sending purchases to server
         */
        @Override
        public void run() {
            // With no purchases nothing is sent and neither handler hears back.
            if (purchases.size() <= 0) return;

            p_2 data = new p_2();
            try {
                data.g("insertcode", insertCode);
                data.g("package", packageName);
                l_2 items = new l_2();
                p_2 item;
                for (PurchaseHistoryRecord record : purchases) {
                    item = new p_2();
                    item.g("token", record.a());

                    items.s.add(item);
                }
                data.f("items", items);
            } catch (Exception e) {
                f.a().b(e);
                return;
            }

            String json = data.toString();
            byte[] base64Bytes;
            try {
                base64Bytes = json.getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                return;
            }
            // URL_SAFE swaps + and / for - and _, and NO_WRAP drops line breaks, so the whole
            // payload can travel as one form value.
            String dataToSend = Base64.encodeToString(base64Bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            c0.b_2 builder = new c0.b_2();
            // The base address is the configured protocol, then "://", then the host name with
            // ".com" appended.
            builder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            ExpirySelectorApi api = builder.b().b(ExpirySelectorApi.class);
            b0_2<ResponseBody> response;
            try {
                response = api.selectExpired(dataToSend).execute();
            } catch (Exception e) {
                return;
            }
            i_2 converter = new i_2();
            StoredRecord[] result;
            try {
                result = converter.b(response.b.string(), StoredRecord[].class);
            } catch (IOException e) {
                return;
            }
            long now = Calendar.getInstance().getTimeInMillis();
            // An empty array sends no message at all, while a non-empty array with no active
            // record sends 1.
            if (result.length > 0) {
                //loop expiry times and write to cache
                boolean last = false;
                for (StoredRecord r : result) {
                    // A record counts as active only if count and retries are both zero and its
                    // expiry is not in the past; for example, a record expiring an hour from now
                    // but with retries 1 does not count.
                    if (r.count == 0 && r.retries == 0 && r.expiresAt >= now) {
                        last = true; //there is a future expiry date
                    }
                    // Records with the same title overwrite each other, so the last one in the
                    // response is the one kept.
                    purchaseCache.put(r.title, r);
                }
                if (last) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessage(1);
                }

                if (refreshHandler != null) {
                    refreshHandler.sendEmptyMessage(5);
                }
            }
        }
    }

    public interface ExpirySelectorApi {
        @e_2
        @o_2("/purchase/purchase_expire_selector.php")
        pi.b_2<ResponseBody> selectExpired(@ri.c_2("data") String data);
    }
}
