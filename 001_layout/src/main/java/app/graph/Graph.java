package app.graph;

import java.util.Comparator;

/** A graph: its nodes, the sizes of its index ranges, and the order of each node's edges. */
public interface Graph {
    int nodeArraySize();

    int edgeArraySize();

    int nodeCount();

    NodeCursor nodes();

    EdgeCursor edges();

    /** Sorts the in-edges and out-edges of every node. */
    void sortEdges(Comparator inComparator, Comparator outComparator);

    /** Moves the edge before (1) or after (0) the reference in its source's out-edges and its target's in-edges. */
    void changeEdge(Edge edge, Edge sourceReference, Edge targetReference, int sourceWhere, int targetWhere);

    void reverseEdge(Edge edge);
}
