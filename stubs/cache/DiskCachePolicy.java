package cache;

/** Stand-in for Glide's DiskCacheStrategy: DEFAULT is the policy a load starts with. */
public class DiskCachePolicy {
    /**
     * Holds no caching rules, unlike Glide's strategies.
     */
    public static final DiskCachePolicy DEFAULT = new DiskCachePolicy();
}
