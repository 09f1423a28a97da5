package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's ad repository DI module. */
public final class DiAdRepository {
    public static void a(DiRegistry registry) {
        registry.modules.add(DiAdRepository.class);
    }
}
