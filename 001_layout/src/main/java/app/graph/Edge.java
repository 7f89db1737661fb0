package app.graph;

/** An edge: its index, its ends and the next edges at them. */
public interface Edge {
    int index();

    Node source();

    Node target();

    Edge nextInEdge();

    Edge nextOutEdge();
}
