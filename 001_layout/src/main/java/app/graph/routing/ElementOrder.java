package app.graph.routing;

import app.graph.routing.hierarchy.GroupingSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The element lists the iterators of {@link IteratorFactory} walk: nodes (mask 81), edges (mask 46). */
final class ElementOrder {
    private ElementOrder() {
    }

    static List nodes(LayerBase graph, GroupingSupport grouping, boolean outgoing) {
        List list = new ArrayList(graph.graph.nodes);
        // groups before their members, so that outgoing paints them below
        if (grouping != null) list.sort((a, b) -> grouping.depth(a) - grouping.depth(b));
        if (!outgoing) Collections.reverse(list);
        return list;
    }

    static List edges(LayerBase graph, boolean outgoing) {
        List list = new ArrayList(graph.graph.edges);
        if (!outgoing) Collections.reverse(list);
        return list;
    }

    /** Nodes and edges in one order: each edge right after the deeper of its ends. */
    static List nested(LayerBase graph, GroupingSupport grouping, boolean outgoing, boolean selectedOnly) {
        List list = new ArrayList();
        List edges = new ArrayList(graph.graph.edges);
        for (Object n : nodes(graph, grouping, true)) {
            if (!selectedOnly || graph.getNodeData(n).selected) list.add(n);
            for (Iterator it = edges.iterator(); it.hasNext(); ) {
                o.y.GraphEdge e = (o.y.GraphEdge) it.next();
                if (list.contains(e.source()) && list.contains(e.target())) {
                    list.add(e);
                    it.remove();
                }
            }
        }
        if (!selectedOnly) list.addAll(edges);
        if (!outgoing) Collections.reverse(list);
        return list;
    }
}
