package tree.layout.place;

/** The port constraints of the nodes, looked up by node: the area of each node with its edges' ports. */
class PortConstraints {
    /** The key of the constraints' data provider. */
    static final Object KEY = "tree.layout.place.PortConstraints.KEY";

    private final o.t.DefaultLayoutGraph graph;

    PortConstraints(o.t.DefaultLayoutGraph graph) {
        this.graph = graph;
    }

    PortInfo getPortInfo(o.y.GraphNode node) {
        o.t.DefaultNodeLayout l = graph.nodeLayout(node);
        double x0 = l.x - l.width / 2, y0 = l.y - l.height / 2, x1 = l.x + l.width / 2, y1 = l.y + l.height / 2;
        for (int k = 0; k < 2; k++) {
            for (o.y.GraphEdgeCursor e = k == 0 ? node.outEdges() : node.inEdges(); e.ok(); e.next()) {
                o.C.LayoutPoint p = k == 0 ? graph.getAbsoluteSourcePoint(e.edge()) : graph.getAbsoluteTargetPoint(e.edge());
                x0 = Math.min(x0, p.x);
                y0 = Math.min(y0, p.y);
                x1 = Math.max(x1, p.x);
                y1 = Math.max(y1, p.y);
            }
        }
        return new PortInfo(x0, y0, x1, y1);
    }
}
