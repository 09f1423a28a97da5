package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: a failed call and the Status it failed with. */
public class ApiException extends Exception {
    public final Status s;

    public ApiException(Status status) {
        super(status.t + ": ");
        s = status;
    }
}
