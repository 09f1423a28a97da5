package signatures;

import load.CacheKey;

/** Stand-in for Glide's ObjectKey: a signature equal to another made from an equal object. */
public final class ObjectSignature implements CacheKey {
    public final Object object;

    /**
     * Null is not rejected here, unlike Glide's ObjectKey, which throws on a null object.
     */
    public ObjectSignature(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectSignature && object.equals(((ObjectSignature) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
