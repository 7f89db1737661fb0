package app.base;

/** An edge of a tree: its target and the next out-edge of its source. */
public interface Edge {
    Node target();

    Edge nextOutEdge();
}
