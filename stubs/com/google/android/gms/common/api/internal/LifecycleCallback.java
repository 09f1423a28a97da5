package com.google.android.gms.common.api.internal;

import b6.e_2;
import b6.f;

/** Stand-in for Play services' LifecycleCallback: c gives an activity's lifecycle fragment. */
public class LifecycleCallback {
    /**
     * Reads the fragment the activity already holds; the library finds or adds one.
     */
    public static f c(e_2 activity) {
        return activity.fragment;
    }
}
