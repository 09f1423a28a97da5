package app.wire;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final Iterator<String> iter;

    public StringIterator(StringListWrapper list) {
        Iterator<String> iterator = list.items.iterator();
        this.iter = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return (String) this.iter.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
