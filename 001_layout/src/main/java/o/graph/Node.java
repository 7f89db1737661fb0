package o.graph;

/** A node of a graph view. */
public interface Node {
    int index();

    /** The graph the node belongs to, or null once removed. */
    Object getGraph();

    /** The nodes at the other end of this node's edges. */
    NodeIterator neighbors();

    /** An edge between this node and {@code other}, or null. */
    Edge getEdgeTo(Node other);
}
