package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's data-collector DI module. Its factories build no SDK service: each
 * gives a new DiDataCollectorLayer.
 */
public final class DiDataCollectorLayer {
    public static void h(DiRegistry registry) {
        registry.modules.add(DiDataCollectorLayer.class);
    }

    public static Object i(DiConstructor diConstructor) {
        return new DiDataCollectorLayer();
    }

    public static Object j(DiConstructor diConstructor) {
        return new DiDataCollectorLayer();
    }
}
