package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Stand-in for the Smaato SDK's MRAID presenter: the MRAID properties and orientation manager it
 * holds. k hands the result to the consumer; its steps e, h and j do nothing here.
 */
public class MraidPresenterImpl {
    public final MraidJsProperties mraidJsProperties = new MraidJsProperties();
    public final OrientationManager orientationManager = new OrientationManager();

    public static void e(MraidPresenterImpl presenter, RichMediaAdContentView contentView) {
    }

    public static void h(MraidPresenterImpl presenter, Whatever result) {
    }

    public static void j(MraidPresenterImpl presenter, Whatever result) {
    }

    public static void k(Whatever result, Consumer consumer) {
        consumer.accept(result);
    }
}
