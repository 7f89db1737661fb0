package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.Iterator;

/** Selected nodes and the edges between them in nesting order, front to back: each edge right after the deeper of its ends. */
final class SelectedIncomingIterator implements Iterator {
    private final Iterator it;

    SelectedIncomingIterator(LayerBase graph, GroupingSupport grouping, int types) {
        it = ElementOrder.nested(graph, grouping, false, true).iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Object next() {
        return it.next();
    }
}
