package app.graph;

/** Walks the items of an array from the first. */
public class ArrayIterator {
    private final Object[] items;
    private int at;

    public ArrayIterator(Object[] items) {
        this.items = items;
    }

    public Object next() {
        return items[at++];
    }
}
