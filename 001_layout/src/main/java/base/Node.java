package base;

/** A node of a graph, seen through its first in- and out-edges. */
public interface Node {
    Edge firstOutEdge();

    Edge firstInEdge();
}
