package app.graph.routing;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The state of a routing run: the graph, the edges waiting for a route (pending) and the steps still open. */
final class RoutingContext {
    final o.t.DefaultLayoutGraph graph;
    final Collection pending = new ArrayList();
    final List steps = new ArrayList();

    RoutingContext(o.t.DefaultLayoutGraph graph) {
        this.graph = graph;
    }

    /**
     * Gives the edge the route through the bends; when a segment crosses a node other than its ends, the edge is
     * put in pending and false is returned.
     */
    boolean route(o.y.GraphEdge e, o.y.ItemDeque bends) {
        graph.setBends(e, bends);
        List points = new ArrayList();
        points.add(new o.C.LayoutPoint(graph.getCenterX(e.source()), graph.getCenterY(e.source())));
        points.addAll(bends);
        points.add(new o.C.LayoutPoint(graph.getCenterX(e.target()), graph.getCenterY(e.target())));
        for (o.y.GraphNodeCursor it = graph.nodes(); it.ok(); it.next()) {
            o.y.GraphNode n = (o.y.GraphNode) it.node();
            if (n == e.source() || n == e.target()) continue;
            Rectangle2D box = new Rectangle2D.Double(graph.getX(n), graph.getY(n), graph.getWidth(n), graph.getHeight(n));
            for (int i = 1; i < points.size(); i++) {
                geom.Point p = (geom.Point) points.get(i - 1), q = (geom.Point) points.get(i);
                if (new Line2D.Double(p.x, p.y, q.x, q.y).intersects(box)) {
                    pending.add(e);
                    return false;
                }
            }
        }
        return true;
    }
}
