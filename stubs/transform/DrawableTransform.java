package transform;

import load.ResourceTransform;

/** Stand-in for Glide's DrawableTransformation: applies a bitmap transform to a drawable. */
public final class DrawableTransform implements ResourceTransform {
    public final ResourceTransform wrapped;

    /**
     * One argument here; Glide's DrawableTransformation also takes an isRequired flag.
     */
    public DrawableTransform(ResourceTransform wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawableTransform && wrapped.equals(((DrawableTransform) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
