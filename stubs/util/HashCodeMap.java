package util;

import collection.CacheMap;

/** Stand-in for Glide's CachedHashCodeArrayMap: an ArrayMap; putAllFrom copies another one in. */
public class HashCodeMap extends CacheMap<Object, Object> {
    public void putAllFrom(HashCodeMap other) {
        putAll(other);
    }
}
