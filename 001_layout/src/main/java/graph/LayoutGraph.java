package graph;

/** A graph with its layout, seen through the nodes' and edges' layouts. */
public abstract class LayoutGraph {
    public abstract NodeLayout getNodeLayout(base.Node n);

    public abstract o.t.DefaultEdgeLayout getEdgeLayout(base.Edge e);

    public abstract geom.Point getCenter(base.Node n);

    public abstract void setCenter(base.Node n, geom.Point p);

    public abstract base.DataProvider getDataProvider(Object key);

    /** The bounds of a node. */
    public geom.Rect getBounds(base.Node n) {
        NodeLayout l = getNodeLayout(n);
        return new geom.Rect(l.x - l.width / 2, l.y - l.height / 2, l.width, l.height);
    }
}
