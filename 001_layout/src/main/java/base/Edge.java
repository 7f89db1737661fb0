package base;

/** An edge of a graph: its graph and the next edges at its ends. */
public abstract class Edge {
    public abstract Object getGraph();

    public abstract Edge nextOutEdge();

    public abstract Edge nextInEdge();
}
