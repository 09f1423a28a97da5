package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's Purchase: c is its JSON ("acknowledged", ...), a() the purchase token. */
public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /**
     * Play Billing reads "token" first, then this.
     */
    public String a() {
        return c.optString("purchaseToken");
    }
}
