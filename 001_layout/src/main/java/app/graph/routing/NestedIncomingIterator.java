package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

/** Nodes and edges in nesting order, front to back: each edge right after the deeper of its ends. */
final class NestedIncomingIterator implements Iterator {
    private final Iterator it;

    NestedIncomingIterator(LayerBase graph, GroupingSupport grouping, int types) {
        it = ElementOrder.nested(graph, grouping, false, false).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
