package signatures;

import load.CacheKey;

/** Stand-in for Glide's EmptySignature: the signature of a load that sets none. */
public final class DefaultSignature implements CacheKey {
    public static final DefaultSignature INSTANCE = new DefaultSignature();
}
