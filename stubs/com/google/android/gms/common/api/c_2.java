package com.google.android.gms.common.api;

/** Stand-in for GoogleApiClient under its short name, for its failed-connection listener b_2 (B). */
public abstract class c_2 extends GoogleApiClient {
    /** Hears of a failed connection. */
    public interface b_2 {
        void B(z5.b_2 result);
    }
}
