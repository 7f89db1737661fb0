package app.graph.routing.hierarchy;

import app.graph.routing.LayerBase;
import layout.grouping.Grouping;

/** The group hierarchy of a graph view. */
public final class GroupingSupport {
    private final Grouping grouping;

    private GroupingSupport(Grouping grouping) {
        this.grouping = grouping;
    }

    /** The grouping of the view's graph, or null when the graph is not grouped. */
    public static GroupingSupport forGraph(LayerBase graph) {
        return Grouping.isGrouped(graph.graph) ? new GroupingSupport(new Grouping(graph.graph)) : null;
    }

    /** The number of groups around the node. */
    public int depth(Object node) {
        int d = 0;
        for (o.y.GraphNode p = grouping.getParent((base.Node) node); p != null; p = grouping.getParent(p)) d++;
        return d;
    }
}
