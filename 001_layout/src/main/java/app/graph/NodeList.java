package app.graph;

/** A list of nodes, walked by cursor or cell. */
public interface NodeList {
    int size();

    void reverse();

    NodeCursor nodes();

    ListCell firstCell();
}
