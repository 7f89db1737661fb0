/*
 * Keeps a graph's nodes and edges in lists, and their layouts in hash maps keyed by the node or
 * edge object. Node centre and size live in DefaultNodeLayout, and port offsets and bends live in
 * DefaultEdgeLayout. Nodes and edges must be made through createNode and createEdge, which
 * register these layouts. The many interface methods cast their argument to GraphNode or GraphEdge
 * and read or write the same maps. Ports are stored as offsets from the node centre, and absolute
 * points are derived as centre plus offset.
 */
package o.t;

import java.util.ArrayList;
import java.util.HashMap;

import o.C.LayoutPoint;
import o.y.GraphNode;
import o.y.GraphEdge;

/** A graph with its layout: node centres and sizes, edge ports and bends. */
public class DefaultLayoutGraph extends graph.LayoutGraph implements app.layout.LayoutGraph, layout.LayoutGraph {
    /**
     * Node order is creation order and matches each node's index. The edges list holds only the
     * edges currently shown.
     */
    public final ArrayList nodes = new ArrayList(), edges = new ArrayList();
    /**
     * Keys are the node and edge objects themselves. A node or edge not created by this graph has
     * no layout entry, so the layout accessors cannot be used with it.
     */
    final HashMap nodeLayouts = new HashMap(), edgeLayouts = new HashMap(), dataProviders = new HashMap();
    /** The labels of each node, as app.layout.NodeLabel[]. */
    public final HashMap nodeLabels = new HashMap();
    /**
     * Counts every edge ever created, hidden ones included, and supplies each edge's index. It
     * never decreases, so edgeArraySize can exceed edges.size().
     */
    private int edgeCount;

    public GraphNode createNode(double width, double height) {
        GraphNode n = new GraphNode();
        // The index is the node's list position at creation time, so the third node created gets
        // index 2.
        n.index = nodes.size();
        n.graph = this;
        nodes.add(n);
        DefaultNodeLayout l = new DefaultNodeLayout();
        l.width = width;
        l.height = height;
        nodeLayouts.put(n, l);
        return n;
    }

    public GraphEdge createEdge(GraphNode source, GraphNode target) {
        // connect appends the new edge to the source's out-list and the target's in-list.
        GraphEdge e = source.connect(target, this, edgeCount++);
        edges.add(e);
        edgeLayouts.put(e, new DefaultEdgeLayout(this, e));
        return e;
    }

    /** Takes an edge out of the graph until {@link #unhideEdge} puts it back. */
    public void hideEdge(GraphEdge e) {
        // Only an edge that is currently shown gets unlinked, so hiding the same edge twice does
        // not unlink it twice.
        if (edges.remove(e)) GraphNode.link(e, false);
    }

    /** Puts a hidden edge back into the graph. */
    public void unhideEdge(GraphEdge e) {
        // Re-linking appends the edge at the end of both ends' lists, so its earlier position
        // among their edges is not kept.
        if (!edges.contains(e)) { edges.add(e); GraphNode.link(e, true); }
    }

    public void addDataProvider(Object key, app.graph.DataProvider provider) { dataProviders.put(key, provider); }

    public app.graph.DataProvider getDataProvider(Object key) { return (app.graph.DataProvider) dataProviders.get(key); }

    public o.y.GraphNodeCursor nodeCursor() { return new o.y.GraphNodeCursor(nodes); }

    public o.y.GraphEdgeCursor edgeCursor() { return new o.y.GraphEdgeCursor(edges); }

    public o.y.GraphNodeMap newNodeMap() { return new o.y.GraphNodeMap(); }

    /** Disposes a node map. */
    public void disposeMap(o.y.GraphNodeMap map) { map.clear(); }

    public java.util.Iterator nodeObjects() { return nodes.iterator(); }

    public DefaultNodeLayout getNodeLayout(Object n) { return nodeLayout((GraphNode) n); }

    /** The node of this graph the object stands for: the object itself if it is one, else null. */
    public GraphNode findNode(Object node) { return nodes.contains(node) ? (GraphNode) node : null; }

    /** The edge of this graph the object stands for: the object itself if it is one, else null. */
    public GraphEdge findEdge(Object edge) { return edges.contains(edge) ? (GraphEdge) edge : null; }

    public boolean containsEdge(Object edge) { return edges.contains(edge); }

    public GraphNode[] getNodeArray() { return (GraphNode[]) nodes.toArray(new GraphNode[0]); }

    public o.y.GraphNodeMap createNodeMap() { return newNodeMap(); }

    public void disposeNodeMap(base.NodeMap map) { disposeMap((o.y.GraphNodeMap) map); }

    public void disposeNodeMap(graph.PropertyWriter map) { disposeMap((o.y.GraphNodeMap) map); }

    /**
     * Returns the left side, derived from the stored centre: a centre x of 50 and a width of 20
     * give 40.
     */
    public double getX(Object n) { return centerX((GraphNode) n) - width((GraphNode) n) / 2; }

    /**
     * Returns the top side, derived the same way from centre y and height.
     */
    public double getY(Object n) { return centerY((GraphNode) n) - height((GraphNode) n) / 2; }

    public double getWidth(Object n) { return width((GraphNode) n); }

    public double getHeight(Object n) { return height((GraphNode) n); }

    public double getCenterX(Object n) { return centerX((GraphNode) n); }

    public double getCenterY(Object n) { return centerY((GraphNode) n); }

    public boolean isEmpty() { return nodes.isEmpty(); }

    /**
     * The layout entry made in createNode is changed in place by the setters, so every reader sees
     * the same object.
     */
    public DefaultNodeLayout nodeLayout(GraphNode n) { return (DefaultNodeLayout) nodeLayouts.get(n); }

    public DefaultEdgeLayout edgeLayout(GraphEdge e) { return (DefaultEdgeLayout) edgeLayouts.get(e); }

    public double height(GraphNode n) { return nodeLayout(n).height; }

    public double width(GraphNode n) { return nodeLayout(n).width; }

    public double centerX(GraphNode n) { return nodeLayout(n).x; }

    public double centerY(GraphNode n) { return nodeLayout(n).y; }

    public void setCenter(GraphNode n, double x, double y) { nodeLayout(n).x = x; nodeLayout(n).y = y; }

    /** Sets the source port offset. */
    public void setSourceOffset(GraphEdge e, LayoutPoint p) { edgeLayout(e).source = p; }

    /** Sets the target port offset. */
    public void setTargetOffset(GraphEdge e, LayoutPoint p) { edgeLayout(e).target = p; }

    public LayoutPoint sourceOffset(GraphEdge e) { return edgeLayout(e).source; }

    public LayoutPoint targetOffset(GraphEdge e) { return edgeLayout(e).target; }

    /** The absolute source point. */
    public LayoutPoint getAbsoluteSourcePoint(GraphEdge e) { LayoutPoint p = sourceOffset(e); return new LayoutPoint(centerX(e.source()) + p.x, centerY(e.source()) + p.y); }

    /** The absolute target point. */
    public LayoutPoint getAbsoluteTargetPoint(GraphEdge e) { LayoutPoint p = targetOffset(e); return new LayoutPoint(centerX(e.target()) + p.x, centerY(e.target()) + p.y); }

    /** A copy of the bend points. */
    public o.y.ItemDeque getBends(GraphEdge e) { o.y.ItemDeque c = new o.y.ItemDeque(); c.addAll(edgeLayout(e).bends); return c; }

    /**
     * Copies the points into a new list, so later changes to the passed deque do not reach the
     * stored bends.
     */
    public void setBends(GraphEdge e, o.y.ItemDeque points) { edgeLayout(e).bends = new ArrayList(points); }

    public graph.NodeLayout getNodeLayout(base.Node n) { return nodeLayout((GraphNode) n); }

    public DefaultEdgeLayout getEdgeLayout(base.Edge e) { return edgeLayout((GraphEdge) e); }

    public geom.Point getCenter(base.Node n) { return new LayoutPoint(centerX((GraphNode) n), centerY((GraphNode) n)); }

    public void setCenter(base.Node n, geom.Point p) { setCenter((GraphNode) n, p.x, p.y); }

    public int nodeArraySize() { return nodes.size(); }

    /**
     * Returns the number of edges ever created, not the number shown, so it covers every edge
     * index.
     */
    public int edgeArraySize() { return edgeCount; }

    public int nodeCount() { return nodes.size(); }

    public o.y.GraphNodeCursor nodes() { return nodeCursor(); }

    public o.y.GraphEdgeCursor edges() { return edgeCursor(); }

    public void sortEdges(java.util.Comparator in, java.util.Comparator out) {
        // Each node's in- and out-edge lists are sorted in place. Hidden edges are not in these
        // lists and so are not sorted.
        for (Object n : nodes) ((GraphNode) n).sort(in, out);
    }

    public void changeEdge(app.graph.Edge e, app.graph.Edge sourceReference, app.graph.Edge targetReference, int sourceWhere, int targetWhere) {
        // At each end, where 0 puts the edge after its reference and any other value puts it
        // before. A null reference, or the edge itself as reference, leaves that end's order
        // unchanged.
        GraphNode.move((GraphEdge) e, sourceReference, targetReference, sourceWhere, targetWhere);
    }

    /**
     * After reversing, the edge sits at the end of its new source's out-list and its new target's
     * in-list.
     */
    public void reverseEdge(app.graph.Edge e) { GraphNode.reverse((GraphEdge) e); }

    public graph.NodeLayout getNodeLayout(app.graph.Node n) { return nodeLayout((GraphNode) n); }

    /**
     * Returns null when no labels were stored for the node.
     */
    public app.layout.NodeLabel[] getNodeLabels(app.graph.Node n) { return (app.layout.NodeLabel[]) nodeLabels.get(n); }

    public double getWidth(app.graph.Node n) { return width((GraphNode) n); }

    public LayoutPoint getCenter(app.graph.Node n) { return new LayoutPoint(centerX((GraphNode) n), centerY((GraphNode) n)); }

    public void setCenter(app.graph.Node n, app.geometry.Point p) { setCenter((GraphNode) n, p.x, p.y); }

    public DefaultEdgeLayout getEdgeLayout(app.graph.Edge e) { return edgeLayout((GraphEdge) e); }

    /**
     * Returns the offset from the source node's centre, not an absolute point.
     */
    public LayoutPoint getSourcePoint(app.graph.Edge e) { return sourceOffset((GraphEdge) e); }

    public LayoutPoint getTargetPoint(app.graph.Edge e) { return targetOffset((GraphEdge) e); }

    /**
     * Copies p's coordinates into a new LayoutPoint instead of keeping p itself.
     */
    public void setSourcePoint(app.graph.Edge e, app.geometry.Point p) { setSourceOffset((GraphEdge) e, new LayoutPoint(p.x, p.y)); }

    public void setTargetPoint(app.graph.Edge e, app.geometry.Point p) { setTargetOffset((GraphEdge) e, new LayoutPoint(p.x, p.y)); }
}
