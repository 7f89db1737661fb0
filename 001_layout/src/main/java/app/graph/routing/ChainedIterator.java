package app.graph.routing;

import java.util.Iterator;

/** The nodes and then the edges, or the edges first when secondFirst is set. */
final class ChainedIterator implements Iterator {
    private final Iterator first, second;

    ChainedIterator(PrimaryElementIterator nodes, SecondaryElementIterator edges, boolean secondFirst) {
        first = secondFirst ? edges : nodes;
        second = secondFirst ? nodes : edges;
    }

    public boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    public Object next() {
        return first.hasNext() ? first.next() : second.next();
    }
}
