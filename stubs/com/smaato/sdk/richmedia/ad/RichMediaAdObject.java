package com.smaato.sdk.richmedia.ad;

import java.util.List;

/** Stand-in for the Smaato SDK's rich-media ad object: its API context and click-tracking URLs. */
public class RichMediaAdObject {
    public final Object somaApiContext;
    public final List<String> clickTrackingUrls;

    public RichMediaAdObject(Object somaApiContext, List<String> clickTrackingUrls) {
        this.somaApiContext = somaApiContext;
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public Object getSomaApiContext() {
        return somaApiContext;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }
}
