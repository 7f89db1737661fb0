/*
 * A directed edge holding its two end nodes, its owning graph and its index. The next-edge queries
 * find this edge in an end node's list and return the edge after it, or null at the end of the
 * list.
 */
package o.y;

/** An edge: source() source, target() target, nextOutgoingEdge() next out-edge of the source. */
public class GraphEdge implements base.Edge, app.graph.Edge, app.base.Edge, o.graph.Edge, graph.Edge {
    GraphNode source, target;
    Object graph;
    int index;

    GraphEdge(GraphNode source, GraphNode target) { this.source = source; this.target = target; }

    public GraphEdge nextOutgoingEdge() { return next(source.out); }

    private GraphEdge next(java.util.List edges) {
        // This is a linear search, so its cost grows with the node's degree.
        int k = edges.indexOf(this) + 1;
        return k < edges.size() ? (GraphEdge) edges.get(k) : null;
    }

    public Object getGraph() { return graph; }

    public GraphEdge nextOutEdge() { return nextOutgoingEdge(); }

    public GraphEdge nextInEdge() { return next(target.in); }

    public int index() { return index; }

    public GraphNode source() { return source; }

    public GraphNode target() { return target; }
}
