package app.graph.routing;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

/** A layer of a graph view: its graph, the realizer of each node, and the layers registered with it. */
public class LayerBase {
    public final o.t.DefaultLayoutGraph graph = new o.t.DefaultLayoutGraph();
    final ArrayList layers = new ArrayList();
    private final HashMap realizers = new HashMap();

    void register(LayerBase layer) {
        layers.add(layer);
    }

    public o.y.GraphNodeCursor nodes() {
        return graph.nodes();
    }

    /** The realizer of the node, made from its layout at first use. */
    public NodeRealizerRef getNodeData(Object node) {
        NodeRealizerRef r = (NodeRealizerRef) realizers.get(node);
        if (r == null) {
            o.t.DefaultNodeLayout l = graph.nodeLayout((o.y.GraphNode) node);
            realizers.put(node, r = new NodeRealizerRef());
            r.setCenter(l.x, l.y);
            r.width = l.width;
            r.height = l.height;
        }
        return r;
    }

    public NodeRealizerRef getNodeInfo(Object node) {
        return getNodeData(node);
    }

    Paintable painterFor(o.graph.Node node) {
        return getNodeData(node);
    }

    /** The box around all nodes. */
    public Rectangle getBoundingBox() {
        Rectangle box = null;
        for (o.y.GraphNodeCursor it = nodes(); it.ok(); it.next()) {
            Rectangle r = getNodeData(it.node()).getBounds();
            box = box == null ? r : box.union(r);
        }
        return box == null ? new Rectangle() : box;
    }

    /** The last node whose bounds hold the point, or null. */
    o.graph.Node nodeAt(double x, double y) {
        o.graph.Node found = null;
        for (o.y.GraphNodeCursor it = nodes(); it.ok(); it.next()) {
            if (getNodeData(it.node()).getBounds().contains(x, y)) found = it.node();
        }
        return found;
    }

    /** The draw items shown over the graph while realizers animate. */
    final ArrayList items = new ArrayList();

    void addItem(DrawItem item) {
        items.add(item);
    }

    void removeItem(DrawItem item) {
        items.remove(item);
    }
}
