package app.wire;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for protobuf's UnmodifiableLazyStringList: a read-only view of a string list. */
public final class StringListWrapper extends AbstractList<String> {
    public final List<String> items;

    public StringListWrapper(List<String> items) {
        this.items = items;
    }

    @Override
    public String get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
