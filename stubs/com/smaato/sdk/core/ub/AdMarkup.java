package com.smaato.sdk.core.ub;

/** Stand-in for the Smaato SDK's unified-bidding ad markup: the markup and when it expires. */
public class AdMarkup {
    public final String markup;
    public final long expiresAt;

    public AdMarkup(String markup, long expiresAt) {
        this.markup = markup;
        this.expiresAt = expiresAt;
    }
}
