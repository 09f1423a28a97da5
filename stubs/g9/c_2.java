package g9;

import java.util.concurrent.TimeUnit;

/** Stand-in for Crashlytics' BlockingAnalyticsEventLogger: the logger it passes events to and its time unit. */
public final class c_2 {
    public final w1.t logger;
    public final TimeUnit unit;

    public c_2(w1.t logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
