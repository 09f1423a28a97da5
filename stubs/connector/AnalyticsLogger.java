package connector;

import android.os.Bundle;

/** Stand-in for Firebase's AnalyticsConnector, handed in by the host: logs an event under an origin. */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
