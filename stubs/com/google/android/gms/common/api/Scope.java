package com.google.android.gms.common.api;

/** Stand-in for Play services' Scope: one OAuth scope, by its name. */
public final class Scope {
    public final String name;

    public Scope(String name) {
        this.name = name;
    }
}
