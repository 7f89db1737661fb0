package base;

/** A node of a graph, seen through its first in- and out-edges. */
public abstract class Node {
    public abstract Edge firstOutEdge();

    public abstract Edge firstInEdge();
}
