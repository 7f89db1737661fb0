package app.graph.routing;

import java.util.Iterator;

/** The edges of a graph view (the kinds of mask 46). */
final class SecondaryElementIterator implements Iterator {
    private final Iterator it;

    SecondaryElementIterator(LayerBase graph, int types, boolean outgoing) {
        it = ElementOrder.edges(graph, outgoing).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
