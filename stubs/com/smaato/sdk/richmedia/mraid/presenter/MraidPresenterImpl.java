package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;

/** Stand-in for the Smaato SDK's MRAID presenter: the MRAID properties it holds. */
public class MraidPresenterImpl {
    public final MraidJsProperties mraidJsProperties = new MraidJsProperties();
}
