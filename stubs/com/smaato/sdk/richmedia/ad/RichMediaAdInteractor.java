package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

/**
 * Stand-in for the Smaato SDK's rich-media interactor: its violation reporter, ad object and
 * callback.
 */
public class RichMediaAdInteractor {
    public AdQualityViolationReporter f;
    public RichMediaAdObject adObject;

    public RichMediaAdObject getAdObject() {
        return adObject;
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
