package e9;

import java.util.ArrayList;

/**
 * Stand-in for Crashlytics' AnalyticsDeferredProxy: d holds the breadcrumb handlers queued until
 * analytics arrives, c the breadcrumb source and b the event logger.
 */
public final class b_2 {
    public final ArrayList<h9.a_2> d = new ArrayList<>();
    public z2.b_2 c;
    public g9.c_2 b;
}
