package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element presenter: its error steps do nothing here. */
public class VastElementPresenterImpl {
    public static void b(VastElementPresenterImpl presenter, VastElementException exception,
                         VastElementPresenter.Listener listener) {
    }

    public void onError(VastElementException exception) {
    }
}
