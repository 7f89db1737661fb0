package app.graph.routing;

/** Reroutes the in-edges of a node orthogonally, with one bend below/above the source at the node's height. */
final class ReroutePlan {
    private final RoutingContext context;
    private final o.graph.Node node;

    ReroutePlan(RoutingContext context, o.graph.Node node) {
        this.context = context;
        this.node = node;
    }

    /** True when no rerouted edge crosses another node; blocked edges go to the context's pending. */
    boolean apply() {
        o.t.DefaultLayoutGraph g = context.graph;
        boolean clear = true;
        for (o.y.GraphEdgeCursor it = ((o.y.GraphNode) node).inEdges(); it.ok(); it.next()) {
            o.y.GraphEdge e = it.edge();
            o.y.ItemDeque bends = new o.y.ItemDeque();
            bends.add(new o.C.LayoutPoint(g.getCenterX(e.source()), g.getCenterY(e.target())));
            if (!context.route(e, bends)) clear = false;
        }
        return clear;
    }
}
