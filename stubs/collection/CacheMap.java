package collection;

import java.util.HashMap;

/** Stand-in for androidx.collection's ArrayMap: a map (here a HashMap). */
public class CacheMap<K, V> extends HashMap<K, V> {
}
