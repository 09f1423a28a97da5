package com.smaato.sdk.core.violationreporter;

import java.util.List;

/** Stand-in for the Smaato SDK's ad-quality violation reporter. */
public interface AdQualityViolationReporter {
    void handleAdQualityViolationIfRequired(Object somaApiContext, List<String> clickTrackingUrls, Exception exception);
}
