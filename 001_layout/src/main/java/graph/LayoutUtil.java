package graph;

import java.awt.geom.Rectangle2D;

/** Operations on sets of nodes of a layout. */
public class LayoutUtil {
    /** The box around the nodes, or null for none. */
    public static Rectangle2D getBoundingBox(LayoutGraph graph, base.NodeCursor nodes) {
        Rectangle2D box = null;
        for (; nodes.isValid(); nodes.next()) {
            geom.Rect r = graph.getBounds(nodes.node());
            Rectangle2D b = new Rectangle2D.Double(r.x, r.y, r.width, r.height);
            box = box == null ? b : box.createUnion(b);
        }
        return box;
    }

    public static void moveNodes(LayoutGraph graph, base.NodeCursor nodes, double dx, double dy) {
        for (; nodes.isValid(); nodes.next()) {
            geom.Point c = graph.getCenter(nodes.node());
            graph.setCenter(nodes.node(), new geom.Point(c.x + dx, c.y + dy));
        }
    }
}
