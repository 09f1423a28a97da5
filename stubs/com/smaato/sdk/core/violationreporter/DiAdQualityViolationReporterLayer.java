package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;

/** Stand-in for the Smaato SDK's ad-quality violation reporter DI module. */
public final class DiAdQualityViolationReporterLayer {
    public static void b(DiRegistry registry) {
        registry.modules.add(DiAdQualityViolationReporterLayer.class);
    }
}
