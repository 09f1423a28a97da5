package com.smaato.sdk.core.ub;

/** Stand-in for the Smaato SDK's unified-bidding id. */
public final class UbId {
    public final String id;

    public UbId(String id) {
        this.id = id;
    }
}
