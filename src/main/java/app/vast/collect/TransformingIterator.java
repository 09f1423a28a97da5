/*
 * Wraps another iterator and converts each element on the way out through the subclass's
 * transform. hasNext and remove go straight to the wrapped iterator, so removing an element also
 * changes the underlying collection.
 */
package app.vast.collect;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {

    public final Iterator<? extends F> source;

    public TransformingIterator(Iterator<? extends F> iterator) {
        this.source = Objects.requireNonNull(iterator);
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final T next() {
        return this.transform(this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }

    /**
     * Called once for each next; it receives the source element unchanged, so the subclass decides
     * how null elements are handled.
     */
    public abstract T transform(F f);
}
