package com.google.android.gms.common.api;

/** Stand-in for Play services' Status: the failure an API call reports. */
public final class Status {
}
