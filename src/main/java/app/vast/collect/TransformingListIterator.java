/*
 * Extends the transforming iterator so it can walk a list in both directions. previous is
 * converted through the same transform as next, and the index queries are answered by the wrapped
 * ListIterator. The source field is cast back to ListIterator, which is valid because the
 * constructor accepts only a ListIterator.
 */
package app.vast.collect;

import java.util.ListIterator;

public abstract class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    public TransformingListIterator(ListIterator<? extends F> it) {
        super(it);
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.source).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.source).nextIndex();
    }

    @Override
    public final T previous() {
        return this.transform((F) ((ListIterator) this.source).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.source).previousIndex();
    }

    /**
     * There is no inverse of transform to turn a T back into an F, so set and add always throw
     * UnsupportedOperationException, while the inherited remove still works.
     */
    @Override
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }
}
