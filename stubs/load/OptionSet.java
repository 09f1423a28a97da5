package load;

import util.HashCodeMap;

/** Stand-in for Glide's Options: option values by option, equal when the values are. */
public final class OptionSet {
    public final HashCodeMap values = new HashCodeMap();

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionSet && values.equals(((OptionSet) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
