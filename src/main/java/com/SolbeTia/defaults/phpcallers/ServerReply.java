package com.SolbeTia.defaults.phpcallers;

/**
 * The backend's JSON reply to a write or delete, such as {"response":"OK|57"} or {"response":"OK"}.
 */
public final class ServerReply {
    @hb.b_2("response")
    private String response;

    public final String getResponse() {
        return response;
    }
}
