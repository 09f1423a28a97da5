package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element view: its step e does nothing here. */
public class VastElementView {
    public static void e(VastElementView view, VastElementPresenter presenter) {
    }
}
