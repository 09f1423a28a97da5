package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: the failure an API call reports; t is its status code. */
public final class Status {
    public final int t;

    public Status(int t) {
        this.t = t;
    }
}
