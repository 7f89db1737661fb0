package base;

/** An edge of a graph: its graph and the next edges at its ends. */
public interface Edge {
    Object getGraph();

    Edge nextOutEdge();

    Edge nextInEdge();
}
