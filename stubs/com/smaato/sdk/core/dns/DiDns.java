package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DNS DI module. Its factories build no SDK service: each gives a new
 * DiDns.
 */
public final class DiDns {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiDns.class);
    }

    public static Object e(DiConstructor diConstructor) {
        return new DiDns();
    }

    public static Object c(DiConstructor diConstructor) {
        return new DiDns();
    }
}
