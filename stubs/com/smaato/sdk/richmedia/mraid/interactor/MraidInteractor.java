package com.smaato.sdk.richmedia.mraid.interactor;

/** Stand-in for the Smaato SDK's MRAID interactor: h asks the callback to open a URL. */
public class MraidInteractor {
    public static void h(String url, Callback callback) {
        callback.processOpen(url);
    }

    public interface Callback {
        void processOpen(String url);

        void processVisibilityParamsCheck();

        void processCollapse();
    }
}
