package animated;

import load.ResourceTransform;

/** Stand-in for Glide's GifDrawableTransformation: applies a bitmap transform to each frame. */
public final class AnimatedImageTransform implements ResourceTransform {
    public final ResourceTransform wrapped;

    /**
     * This stub only holds the wrapped transform, while Glide's GifDrawableTransformation also
     * transforms each frame's bitmap.
     */
    public AnimatedImageTransform(ResourceTransform wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimatedImageTransform && wrapped.equals(((AnimatedImageTransform) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
