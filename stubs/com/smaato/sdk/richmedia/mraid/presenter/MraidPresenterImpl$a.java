package com.smaato.sdk.richmedia.mraid.presenter;

/** Stand-in for an inner class of the Smaato SDK's MRAID presenter: the presenter it belongs to. */
public class MraidPresenterImpl$a {
    public final MraidPresenterImpl this$0;

    public MraidPresenterImpl$a(MraidPresenterImpl presenter) {
        this$0 = presenter;
    }
}
