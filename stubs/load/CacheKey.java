package load;

/** Stand-in for Glide's Key: identifies a load in the caches. */
public interface CacheKey {
}
