/*
 * Gson fills the private response field through its SerializedName, and getResponse returns the
 * raw string unchanged, so any part after "|", as in "OK|57", stays in it.
 */
package com.SolbeTia.defaults.phpcallers;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's JSON reply to a write or delete, such as {"response":"OK|57"} or {"response":"OK"}.
 */
public final class ServerReply {
    @SerializedName("response")
    private String response;

    public final String getResponse() {
        return response;
    }
}
