/*
 * Uploads purchase records to the purchase writer endpoint, adding to each one a start time and an
 * expiry time derived from its product id. The outer object captures the insert code, stored UID,
 * package name and purchase list at construction. startUpload hands these to a PurchaseWriteTask
 * and runs it on a new thread, so the upload does not block the caller. The first constructor also
 * takes a handler and a message code to send after the request returns, while the second sets no
 * handler, so nothing is reported back. Exceptions thrown while sending are caught and only skip
 * the callback.
 */
package com.SolbeTia.defaults.subscription.phpcallers;

import android.os.Handler;
import android.util.Base64;

import com.SolbeTia.defaults.subscription.SubscriptionFragment;
import com.android.billingclient.api.PurchaseHistoryRecord;

import core.AppContext;
import core.AppInitializer;

import e9.f;

import gb.l_2;
import gb.o_2;
import gb.p_2;
import gb.q_2;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import pi.c0;

import ri.c_2;
import ri.e_2;

public final class PurchaseWriter {
    public String insertCode;
    public String uid;
    public String packageName;
    public List<PurchaseHistoryRecord> purchases;
    public Handler callbackHandler;
    /**
     * Code sent to callbackHandler after the call returns; it is -1 when no handler is set and is
     * then never sent.
     */
    public int successMessage;

    /**
     * Constructor
     *
     * @param purchasesFound all purchases found in google play
     * @param msgHandler     callback handler for successful write
     * @param successCode    callBack code for successful write
     */
    public PurchaseWriter(List purchasesFound,
                          SubscriptionFragment.MessageHandler msgHandler, int successCode) {
        this.insertCode = AppContext.config.insertCode;
        uid = AppInitializer.getString("UID", "");
        packageName = AppInitializer.getString("packagename", "");
        this.purchases = purchasesFound;
        this.callbackHandler = msgHandler;
        this.successMessage = successCode;
    }

    /*
     * Second constructor
     * @param purchasesFound all purchases found in google play
     */
    public PurchaseWriter(List<PurchaseHistoryRecord> purchasesFound) {
        this.insertCode = AppContext.config.insertCode;
        uid = AppInitializer.getString("UID", "");
        packageName = AppInitializer.getString("packagename", "");
        this.purchases = purchasesFound;
        callbackHandler = null;
        this.successMessage = -1;
    }

    /*
     * Send purchases to server
     */
    public void startUpload() {
        // An empty list starts no thread and sends no callback.
        if (purchases.size() > 0) {
            // The task keeps its own references to these values, so reassigning the outer fields
            // after this call does not change what the running upload sends.
            final PurchaseWriteTask task = new PurchaseWriteTask(insertCode, uid, packageName,
                    purchases);
            new Thread(task).start();
        }
    }

    public final class PurchaseWriteTask implements Runnable {
        public String uuid;
        public String packageName;
        public String insertCode;
        public List<PurchaseHistoryRecord> purchases;

        public PurchaseWriteTask(String insertCode, String uuid, String packageName,
                                 List<PurchaseHistoryRecord> purchases) {
            this.uuid = uuid;
            this.packageName = packageName;
            this.insertCode = insertCode;
            this.purchases = purchases;
        }

        @Override
        public void run() {
            p_2 data = new p_2();
            try {
                data.g("insertcode", insertCode);
                data.g("uuid", uuid);
                data.g("package", packageName);
                l_2 items = new l_2();
                for (PurchaseHistoryRecord record : purchases) {
                    // Only the first product id of the record decides the duration.
                    String prodId = record.b().get(0);
                    int duration;
                    switch (prodId) {
                        case "subs_1_month":
                            duration = 1;
                            break;
                        case "subs_3_month":
                            duration = 3;
                            break;
                        case "subs_6_month":
                            duration = 6;
                            break;
                        case "subs_12_month":
                            duration = 12;
                            break;
                        default:
                            // Unknown product ids get zero months, so their expiry time equals
                            // their purchase time.
                            duration = 0;
                            break;
                    }

                    Calendar expiryDate = Calendar.getInstance();
                    expiryDate.setTimeInMillis(record.c.optLong("purchaseTime"));
                    // Calendar.add clamps to the end of a shorter month: a one-month purchase made
                    // on the 31st, followed by a 30-day month, expires on the 30th.
                    expiryDate.add(Calendar.MONTH, duration);

                    p_2 item = new p_2();
                    item.g("sku", record.b().get(0));
                    item.g("token", record.a());
                    Long purchaseTime = record.c.optLong("purchaseTime");
                    item.f("purchasetime", purchaseTime == null ? o_2.s :
                            new q_2(purchaseTime));
                    item.g("signature", record.b);

                    // The pattern gives day, month, four-digit year and 24-hour time in the
                    // device's default time zone, so starttime and expiretime depend on the
                    // phone's zone setting.
                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                    Calendar startTime = Calendar.getInstance();
                    startTime.setTimeInMillis(record.c.optLong("purchaseTime"));
                    item.g("starttime", dateTimeFormat.format(startTime.getTime()));
                    item.g("expiretime", dateTimeFormat.format(expiryDate.getTime()));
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
                // If encoding fails, an empty payload is still encoded and sent.
                base64Bytes = new byte[0];
            }
            String dataToSend = Base64.encodeToString(base64Bytes, Base64.NO_WRAP | Base64.URL_SAFE);

            c0.b_2 builder = new c0.b_2();
            builder.a(AppContext.config.protocol + "://" + AppContext.config.hostName + ".com");
            PurchaseWriterApi api = builder.b().b(PurchaseWriterApi.class);
            try {
                // The callback fires whenever the call returns without throwing; the response body
                // is not inspected.
                api.writePurchases(dataToSend).execute();
                if (callbackHandler != null) {
                    callbackHandler.sendEmptyMessage(successMessage);
                }
            } catch (Exception e) {
            }
        }
    }

    public interface PurchaseWriterApi {
        @e_2
        @ri.o_2("/purchase/purchase_writer.php")
        pi.b_2<ResponseBody> writePurchases(@c_2("data") String data);
    }
}
