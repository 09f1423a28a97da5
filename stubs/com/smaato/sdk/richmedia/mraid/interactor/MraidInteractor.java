package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

/**
 * Stand-in for the Smaato SDK's MRAID interactor: h asks the callback to open a URL. Its other
 * steps hand MRAID state to the ad's JavaScript, which is not rebuilt: they do nothing here, nor
 * does playing a video.
 */
public class MraidInteractor {
    public static void h(String url, Callback callback) {
        callback.processOpen(url);
    }

    public static void a(PlacementType placementType, Callback callback) {
    }

    public static void b(Boolean viewable, Callback callback) {
    }

    public static void c(MraidAppOrientation orientation, Callback callback) {
    }

    public static void f(MraidOrientationProperties properties, Callback callback) {
    }

    public static void g(Rect rect, Callback callback) {
    }

    public static void i(Rect rect, Callback callback) {
    }

    public static void m(Rect rect, Callback callback) {
    }

    public static void C(Rect rect, Callback callback) {
    }

    public static void D(MraidLocationProperties properties, Callback callback) {
    }

    public static void E(MraidAudioVolumeLevel volumeLevel, Callback callback) {
    }

    public static void w(MraidExposureProperties properties, Callback callback) {
    }

    public static void k(Callback callback) {
    }

    public static void r(Callback callback) {
    }

    public static void H(Callback callback) {
    }

    public void handlePlayVideo(String url) {
    }

    public interface Callback {
        void processOpen(String url);

        void processVisibilityParamsCheck();

        void processCollapse();

        void processLoadCompleted();

        void processHide();

        void processRestoreOriginalOrientation();
    }
}
