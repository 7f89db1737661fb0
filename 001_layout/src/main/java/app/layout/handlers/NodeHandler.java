package app.layout.handlers;

/** Handles a node of a layout graph. */
public interface NodeHandler {
    void handle(app.layout.LayoutGraph graph, app.graph.Node node);
}
