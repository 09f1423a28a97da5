package b6;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' LifecycleFragment under its short name: c finds a callback by its tag. */
public final class f {
    public final Map<String, Object> callbacks = new HashMap<>();

    public <T> T c(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }
}
