package com.smaato.sdk.image.ad;

/** Stand-in for the Smaato SDK's image ad interactor and its callback. */
public class ImageAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
