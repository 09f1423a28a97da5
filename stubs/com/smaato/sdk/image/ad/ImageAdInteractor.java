package com.smaato.sdk.image.ad;

/**
 * Stand-in for the Smaato SDK's image ad interactor and its callback: its error steps do nothing
 * here.
 */
public class ImageAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }

    public static void f(ImageAdInteractor interactor, Exception exception) {
    }

    public static void h(ImageAdInteractor interactor, Exception exception) {
    }
}
