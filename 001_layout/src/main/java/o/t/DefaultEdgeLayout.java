package o.t;

import java.util.ArrayList;

/** The layout of an edge: port offsets from the node centres and the bend points. */
public class DefaultEdgeLayout implements app.layout.EdgeLayout {
    public o.C.LayoutPoint source = new o.C.LayoutPoint(0, 0), target = new o.C.LayoutPoint(0, 0);
    public ArrayList bends = new ArrayList();
    private final DefaultLayoutGraph graph;
    private final o.y.GraphEdge edge;

    DefaultEdgeLayout(DefaultLayoutGraph graph, o.y.GraphEdge edge) {
        this.graph = graph;
        this.edge = edge;
    }

    /** The absolute points from the source port over the bends to the target port. */
    public java.util.List getPath() {
        ArrayList path = new ArrayList(bends);
        path.add(0, graph.getAbsoluteSourcePoint(edge));
        path.add(graph.getAbsoluteTargetPoint(edge));
        return path;
    }

    public o.C.LayoutPoint getSourcePoint() { return source; }

    public o.C.LayoutPoint getTargetPoint() { return target; }

    /** Clears the bends of all edges of the graph. */
    public static void clearAllBends(DefaultLayoutGraph graph) {
        for (o.y.GraphEdgeCursor e = graph.edges(); e.ok(); e.next()) clearBends(graph.edgeLayout(e.edge()));
    }

    /** Clears the bends. */
    public static void clearBends(DefaultEdgeLayout layout) { layout.bends.clear(); }
}
