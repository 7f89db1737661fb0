package o.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** A node with its out- and in-edges in order. */
public class GraphNode implements base.Node, app.graph.Node, app.base.Node, o.graph.Node, graph.Node {
    final ArrayList out = new ArrayList(), in = new ArrayList();
    /** The place in the graph's node order. */
    public int index;
    /** The graph holding the node. */
    public Object graph;

    public Object getGraph() { return graph; }

    /** Out-degree. */
    public int outgoingEdgeCount() { return out.size(); }

    public GraphEdge firstOutgoingEdge() { return out.isEmpty() ? null : (GraphEdge) out.get(0); }

    public GraphEdgeCursor outEdges() { return new GraphEdgeCursor(out); }

    /** Successors (targets of the out-edges). */
    public GraphNodeCursor successors() {
        ArrayList succ = new ArrayList();
        for (Object e : out) succ.add(((GraphEdge) e).target);
        return new GraphNodeCursor(succ);
    }

    public int index() { return index; }

    public o.graph.NodeIterator neighbors() {
        final ArrayList all = new ArrayList();
        for (Object e : out) all.add(((GraphEdge) e).target);
        for (Object e : in) all.add(((GraphEdge) e).source);
        return new o.graph.NodeIterator() {
            int i;

            public boolean hasCurrent() { return i < all.size(); }

            public void next() { i++; }

            public o.graph.Node current() { return (GraphNode) all.get(i); }
        };
    }

    public GraphEdge getEdgeTo(o.graph.Node other) {
        for (Object e : out) if (((GraphEdge) e).target == other) return (GraphEdge) e;
        for (Object e : in) if (((GraphEdge) e).source == other) return (GraphEdge) e;
        return null;
    }

    public int inDegree() { return incomingEdgeCount(); }

    public int outDegree() { return outgoingEdgeCount(); }

    public GraphEdge firstOutEdge() { return firstOutgoingEdge(); }

    public GraphEdge firstInEdge() { return firstIncomingEdge(); }

    public GraphEdge lastOutEdge() { return out.isEmpty() ? null : (GraphEdge) out.get(out.size() - 1); }

    public GraphEdge lastInEdge() { return in.isEmpty() ? null : (GraphEdge) in.get(in.size() - 1); }

    public GraphEdgeCursor inEdges() { return incomingEdges(); }

    /** In-degree. */
    public int incomingEdgeCount() { return in.size(); }

    public GraphEdge firstIncomingEdge() { return in.isEmpty() ? null : (GraphEdge) in.get(0); }

    public GraphEdgeCursor incomingEdges() { return new GraphEdgeCursor(in); }

    /** Sorts the out-edges. */
    public void sortOutEdges(Comparator c) { Collections.sort(out, c); }

    /** Adds an edge from this node to the target. */
    public GraphEdge connect(GraphNode target, Object graph, int index) {
        GraphEdge e = new GraphEdge(this, target);
        e.graph = graph;
        e.index = index;
        out.add(e);
        target.in.add(e);
        return e;
    }

    /** Takes the edge out of its ends' lists or puts it back. */
    public static void link(GraphEdge e, boolean in) {
        if (in) { e.source.out.add(e); e.target.in.add(e); }
        else { e.source.out.remove(e); e.target.in.remove(e); }
    }

    /** Moves the edge before (1) or after (0) the reference in the list. */
    static void move(java.util.List edges, GraphEdge e, Object reference, int where) {
        if (reference == null || reference == e) return;
        edges.remove(e);
        edges.add(edges.indexOf(reference) + (where == 0 ? 1 : 0), e);
    }

    /** Moves the edge in its source's out-edges and its target's in-edges. */
    public static void move(GraphEdge e, Object sourceReference, Object targetReference, int sourceWhere, int targetWhere) {
        move(e.source.out, e, sourceReference, sourceWhere);
        move(e.target.in, e, targetReference, targetWhere);
    }

    /** Sorts the in-edges and the out-edges. */
    public void sort(Comparator in, Comparator out) {
        Collections.sort(this.in, in);
        Collections.sort(this.out, out);
    }

    /** Turns the edge round. */
    public static void reverse(GraphEdge e) {
        link(e, false);
        GraphNode s = e.source; e.source = e.target; e.target = s;
        link(e, true);
    }
}
