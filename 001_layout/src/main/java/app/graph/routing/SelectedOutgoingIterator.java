package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

/** Selected nodes and the edges between them in nesting order, back to front: each edge right after the deeper of its ends. */
final class SelectedOutgoingIterator implements Iterator {
    private final Iterator it;

    SelectedOutgoingIterator(LayerBase graph, GroupingSupport grouping, int types) {
        it = ElementOrder.nested(graph, grouping, true, true).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
