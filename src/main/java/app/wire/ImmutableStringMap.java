/*
 * Wraps a Map and passes equals, hashCode and toString straight to it, so two wrappers with equal
 * contents are equal.
 */
package app.wire;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap {
    public static final ImmutableStringMap EMPTY;
    public final Map map;

    static {
        // The shared empty instance wraps an unmodifiable map, while the constructor stores
        // whatever map it is given as is.
        EMPTY = new ImmutableStringMap(Collections.unmodifiableMap(new HashMap()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImmutableStringMap)) {
            return false;
        }
        return this.map.equals(((ImmutableStringMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    public ImmutableStringMap(Map map) {
        this.map = map;
    }
}
