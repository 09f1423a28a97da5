package v;

import collection.CacheMap;

/** Stand-in for androidx.collection's ArrayMap under its short name (collection.CacheMap stands in for it). */
public class b_2<K, V> extends CacheMap<K, V> {
}
