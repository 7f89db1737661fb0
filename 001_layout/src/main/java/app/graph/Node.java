package app.graph;

/** A node: its index in the graph and its in- and out-edges. */
public interface Node {
    int index();

    int inDegree();

    int outDegree();

    Edge firstInEdge();

    Edge lastInEdge();

    Edge firstOutEdge();

    Edge lastOutEdge();

    EdgeCursor inEdges();
}
