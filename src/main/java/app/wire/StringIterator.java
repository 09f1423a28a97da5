/*
 * Read-only iterator over a StringListWrapper's items. hasNext and next pass through to the list's
 * own iterator, while remove always throws UnsupportedOperationException, so the list cannot be
 * changed through this iterator.
 */
package app.wire;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final Iterator<String> iter;

    public StringIterator(StringListWrapper list) {
        this.iter = list.items.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.iter.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
