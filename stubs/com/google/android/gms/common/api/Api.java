package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' Api: its client builder (a), client key (b) and name (c). */
public final class Api<O> {
    public final AbstractClientBuilder a;
    public final ClientKey b;
    public final String c;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        a = builder;
        b = key;
        c = name;
    }

    /** a gives the scopes an API's options imply. */
    public abstract static class BaseClientBuilder {
        public List a(Object options) {
            return new ArrayList();
        }
    }

    /** c builds an API's client. */
    public abstract static class AbstractClientBuilder extends BaseClientBuilder {
        public abstract Client c(Context context, Looper looper, c6.c_2 settings, Object options,
                Object connectionCallbacks, Object connectionFailedListener);
    }

    /** An API's client: b tells whether it provides sign-in. */
    public interface Client {
        boolean b();
    }

    /** The key a client is found by. */
    public static final class ClientKey {
    }
}
