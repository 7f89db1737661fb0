package o.t;

import java.util.ArrayList;
import java.util.HashMap;

import o.C.K;
import o.y.N;
import o.y.w;

/** A graph with its layout: node centres and sizes, edge ports and bends. */
public class W extends graph.LayoutGraph implements app.layout.LayoutGraph, layout.LayoutGraph {
    public final ArrayList nodes = new ArrayList(), edges = new ArrayList();
    final HashMap nodeLayouts = new HashMap(), edgeLayouts = new HashMap(), dataProviders = new HashMap();
    /** The labels of each node, as app.layout.NodeLabel[]. */
    public final HashMap nodeLabels = new HashMap();
    private int edgeCount;

    public N createNode(double width, double height) {
        N n = new N();
        n.index = nodes.size();
        n.graph = this;
        nodes.add(n);
        CB l = new CB();
        l.width = width;
        l.height = height;
        nodeLayouts.put(n, l);
        return n;
    }

    public w createEdge(N source, N target) {
        w e = source.connect(target, this, edgeCount++);
        edges.add(e);
        edgeLayouts.put(e, new dd(this, e));
        return e;
    }

    /** Takes an edge out of the graph until {@link #unhideEdge} puts it back. */
    public void hideEdge(w e) {
        if (edges.remove(e)) N.link(e, false);
    }

    /** Puts a hidden edge back into the graph. */
    public void unhideEdge(w e) {
        if (!edges.contains(e)) { edges.add(e); N.link(e, true); }
    }

    public void addDataProvider(Object key, app.graph.DataProvider provider) { dataProviders.put(key, provider); }

    public app.graph.DataProvider getDataProvider(Object key) { return (app.graph.DataProvider) dataProviders.get(key); }

    public o.y.s nodeCursor() { return new o.y.s(nodes); }

    public o.y.E edgeCursor() { return new o.y.E(edges); }

    public o.y.L newNodeMap() { return new o.y.L(); }

    /** Disposes a node map. */
    public void disposeMap(o.y.L map) { map.clear(); }

    public java.util.Iterator nodeObjects() { return nodes.iterator(); }

    public CB getNodeLayout(Object n) { return nodeLayout((N) n); }

    /** The node of this graph the object stands for: the object itself if it is one, else null. */
    public N findNode(Object node) { return nodes.contains(node) ? (N) node : null; }

    /** The edge of this graph the object stands for: the object itself if it is one, else null. */
    public w findEdge(Object edge) { return edges.contains(edge) ? (w) edge : null; }

    public boolean containsEdge(Object edge) { return edges.contains(edge); }

    public N[] getNodeArray() { return (N[]) nodes.toArray(new N[0]); }

    public o.y.L createNodeMap() { return newNodeMap(); }

    public void disposeNodeMap(base.NodeMap map) { disposeMap((o.y.L) map); }

    public void disposeNodeMap(graph.PropertyWriter map) { disposeMap((o.y.L) map); }

    public double getX(Object n) { return centerX((N) n) - width((N) n) / 2; }

    public double getY(Object n) { return centerY((N) n) - height((N) n) / 2; }

    public double getWidth(Object n) { return width((N) n); }

    public double getHeight(Object n) { return height((N) n); }

    public double getCenterX(Object n) { return centerX((N) n); }

    public double getCenterY(Object n) { return centerY((N) n); }

    public boolean isEmpty() { return nodes.isEmpty(); }

    public CB nodeLayout(N n) { return (CB) nodeLayouts.get(n); }

    public dd edgeLayout(w e) { return (dd) edgeLayouts.get(e); }

    public double height(N n) { return nodeLayout(n).height; }

    public double width(N n) { return nodeLayout(n).width; }

    public double centerX(N n) { return nodeLayout(n).x; }

    public double centerY(N n) { return nodeLayout(n).y; }

    public void setCenter(N n, double x, double y) { nodeLayout(n).x = x; nodeLayout(n).y = y; }

    /** Sets the source port offset. */
    public void setSourceOffset(w e, K p) { edgeLayout(e).source = p; }

    /** Sets the target port offset. */
    public void setTargetOffset(w e, K p) { edgeLayout(e).target = p; }

    public K sourceOffset(w e) { return edgeLayout(e).source; }

    public K targetOffset(w e) { return edgeLayout(e).target; }

    /** The absolute source point. */
    public K getAbsoluteSourcePoint(w e) { K p = sourceOffset(e); return new K(centerX(e.source()) + p.x, centerY(e.source()) + p.y); }

    /** The absolute target point. */
    public K getAbsoluteTargetPoint(w e) { K p = targetOffset(e); return new K(centerX(e.target()) + p.x, centerY(e.target()) + p.y); }

    /** A copy of the bend points. */
    public o.y.C getBends(w e) { o.y.C c = new o.y.C(); c.addAll(edgeLayout(e).bends); return c; }

    public void setBends(w e, o.y.C points) { edgeLayout(e).bends = new ArrayList(points); }

    public graph.NodeLayout getNodeLayout(base.Node n) { return nodeLayout((N) n); }

    public dd getEdgeLayout(base.Edge e) { return edgeLayout((w) e); }

    public geom.Point getCenter(base.Node n) { return new K(centerX((N) n), centerY((N) n)); }

    public void setCenter(base.Node n, geom.Point p) { setCenter((N) n, p.x, p.y); }

    public int nodeArraySize() { return nodes.size(); }

    public int edgeArraySize() { return edgeCount; }

    public int nodeCount() { return nodes.size(); }

    public o.y.s nodes() { return nodeCursor(); }

    public o.y.E edges() { return edgeCursor(); }

    public void sortEdges(java.util.Comparator in, java.util.Comparator out) {
        for (Object n : nodes) ((N) n).sort(in, out);
    }

    public void changeEdge(app.graph.Edge e, app.graph.Edge sourceReference, app.graph.Edge targetReference, int sourceWhere, int targetWhere) {
        N.move((w) e, sourceReference, targetReference, sourceWhere, targetWhere);
    }

    public void reverseEdge(app.graph.Edge e) { N.reverse((w) e); }

    public graph.NodeLayout getNodeLayout(app.graph.Node n) { return nodeLayout((N) n); }

    public app.layout.NodeLabel[] getNodeLabels(app.graph.Node n) { return (app.layout.NodeLabel[]) nodeLabels.get(n); }

    public double getWidth(app.graph.Node n) { return width((N) n); }

    public K getCenter(app.graph.Node n) { return new K(centerX((N) n), centerY((N) n)); }

    public void setCenter(app.graph.Node n, app.geometry.Point p) { setCenter((N) n, p.x, p.y); }

    public dd getEdgeLayout(app.graph.Edge e) { return edgeLayout((w) e); }

    public K getSourcePoint(app.graph.Edge e) { return sourceOffset((w) e); }

    public K getTargetPoint(app.graph.Edge e) { return targetOffset((w) e); }

    public void setSourcePoint(app.graph.Edge e, app.geometry.Point p) { setSourceOffset((w) e, new K(p.x, p.y)); }

    public void setTargetPoint(app.graph.Edge e, app.geometry.Point p) { setTargetOffset((w) e, new K(p.x, p.y)); }
}
