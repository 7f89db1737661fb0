package graph.layered.core;

/** A cell of a sequence: a group of nodes and edges of one type. */
public interface Cell {
    void removeSelf();

    int getIndex();

    graph.group.Parent getParent();

    void setParent(graph.group.Parent parent);

    base.NodeList getNodes();

    byte getType();

    void replaceNodes(base.ObjectList nodes);

    void removeNode(base.Node node);

    base.ObjectList getEdges();

    void addEdge(base.Edge edge);

    void addNode(base.Node node);
}
