package app.base;

/** A node of a tree: its out-edges. */
public interface Node {
    int outDegree();

    Edge firstOutEdge();
}
