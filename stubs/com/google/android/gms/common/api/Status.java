package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: the outcome an API call reports; t is its status code, H whether it succeeded. */
public final class Status {
    public final int t;

    public Status(int t) {
        this.t = t;
    }

    /** Whether the call succeeded (a code of 0 or less). */
    public boolean H() {
        return t <= 0;
    }
}
