package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's presenter of a VAST element (icon or companion). */
public interface VastElementPresenter {
    void onContentStartedToLoad();
}
