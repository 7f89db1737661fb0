/*
 * Iterates over nothing: hasNext is always false and next always throws.
 */
package app.graph.routing;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing. */
final class EmptyIterator implements Iterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
