package o.y;

/** An edge: source() source, target() target, nextOutgoingEdge() next out-edge of the source. */
public class w implements base.Edge, app.graph.Edge, app.base.Edge, o.graph.Edge, graph.Edge {
    N source, target;
    Object graph;
    int index;

    w(N source, N target) { this.source = source; this.target = target; }

    public w nextOutgoingEdge() { return next(source.out); }

    private w next(java.util.List edges) {
        int k = edges.indexOf(this) + 1;
        return k < edges.size() ? (w) edges.get(k) : null;
    }

    public Object getGraph() { return graph; }

    public w nextOutEdge() { return nextOutgoingEdge(); }

    public w nextInEdge() { return next(target.in); }

    public int index() { return index; }

    public N source() { return source; }

    public N target() { return target; }
}
