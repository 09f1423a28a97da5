package support;

/** Stand-in for a library holder of an array of items (read as items). */
public class ArrayHolder {
    public Object[] items;
}
