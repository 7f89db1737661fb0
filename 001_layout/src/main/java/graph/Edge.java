package graph;

/** An edge of a layout graph, between its source and target nodes. */
public interface Edge extends o.graph.Edge {
    Node source();

    Node target();
}
