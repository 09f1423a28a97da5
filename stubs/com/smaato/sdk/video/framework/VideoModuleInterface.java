package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's video DI module. Its factories build no SDK service: each gives a
 * new VideoModuleInterface.
 */
public final class VideoModuleInterface {
    public static void Z(DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void W(DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void m(DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void D(DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void a(VideoModuleInterface module, DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void z(VideoModuleInterface module, DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static void V(VideoModuleInterface module, DiRegistry registry) {
        registry.modules.add(VideoModuleInterface.class);
    }

    public static Object i(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }

    public static Object S(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }

    public static Object Q(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }

    public static Object u(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }

    public static Object r(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }

    public static Object R(DiConstructor diConstructor) {
        return new VideoModuleInterface();
    }
}
