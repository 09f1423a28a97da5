package com.smaato.sdk.video.vast.widget.element;

/**
 * Stand-in for the Smaato SDK's presenter of a VAST element (icon or companion), and its listener.
 */
public interface VastElementPresenter {
    void onContentStartedToLoad();

    void onConfigurationChanged();

    void detachView();

    void onContentLoaded();

    interface Listener {
        void onVastElementRendered();
    }
}
