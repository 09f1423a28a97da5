package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's PurchaseHistoryRecord: c is its JSON ("purchaseTime", ...), b its
 * signature, a() the purchase token and b() the product ids.
 */
public class PurchaseHistoryRecord {
    public final JSONObject c;
    public final String b;

    public PurchaseHistoryRecord(String json, String signature) throws JSONException {
        c = new JSONObject(json);
        b = signature;
    }

    public String a() {
        return c.optString("purchaseToken");
    }

    /**
     * Reads only "productId"; Play Billing also takes a "productIds" array.
     */
    public List<String> b() {
        List<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }
}
