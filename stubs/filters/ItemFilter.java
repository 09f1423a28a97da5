package filters;

/** Stand-in for a library filter over items: test keeps an item. */
public interface ItemFilter {
    boolean test(Object item);
}
