package z2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: d registers a breadcrumb handler. */
public final class b_2 {
    public final int capacity;
    public final List<h9.a_2> handlers = new ArrayList<>();

    public b_2(int capacity) {
        this.capacity = capacity;
    }

    public void d(h9.a_2 handler) {
        handlers.add(handler);
    }
}
