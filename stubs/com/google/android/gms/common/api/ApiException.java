package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: a failed call, its status code read as s.t. */
public class ApiException extends Exception {
    public final Code s;

    public ApiException(int statusCode) {
        super(statusCode + ": ");
        s = new Code(statusCode);
    }

    /** The status the call failed with; t is its code. */
    public static final class Code {
        public final int t;

        public Code(int t) {
            this.t = t;
        }
    }
}
