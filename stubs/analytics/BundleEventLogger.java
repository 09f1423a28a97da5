package analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger: logs one analytics event. */
public interface BundleEventLogger {
    void logEvent(Bundle bundle);
}
