package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for Play services' GoogleApiClient: s holds every client made. */
public abstract class GoogleApiClient {
    public static final Set<GoogleApiClient> s = Collections.newSetFromMap(new WeakHashMap<GoogleApiClient, Boolean>());

    /** Hears of a failed connection. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(z5.b_2 result);
    }
}
