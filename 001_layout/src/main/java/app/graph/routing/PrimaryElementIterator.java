package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

/** The nodes of a graph view (the kinds of mask 81); with a grouping, groups come before their members. */
final class PrimaryElementIterator implements Iterator {
    private final Iterator it;

    PrimaryElementIterator(LayerBase graph, GroupingSupport grouping, int types, boolean outgoing) {
        it = ElementOrder.nodes(graph, grouping, outgoing).iterator();
    }

    PrimaryElementIterator(LayerBase graph, int types, boolean outgoing) {
        this(graph, null, types, outgoing);
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
