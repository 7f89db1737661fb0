package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

/** Nodes and edges in nesting order, back to front: each edge right after the deeper of its ends. */
final class NestedOutgoingIterator implements Iterator {
    private final Iterator it;

    NestedOutgoingIterator(LayerBase graph, GroupingSupport grouping, int types) {
        it = ElementOrder.nested(graph, grouping, true, false).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
