package app.graph.routing;

/** Routes the out-edges of a node straight, without bends. */
final class DirectRoute {
    private final RoutingContext context;
    private final o.graph.Node node;

    DirectRoute(RoutingContext context, o.graph.Node node) {
        this.context = context;
        this.node = node;
    }

    /** True when no straight edge crosses another node; blocked edges go to the context's pending. */
    boolean apply() {
        boolean clear = true;
        for (o.y.GraphEdgeCursor it = ((o.y.GraphNode) node).outEdges(); it.ok(); it.next()) {
            if (!context.route(it.edge(), new o.y.ItemDeque())) clear = false;
        }
        return clear;
    }
}
