package app.graph.routing;

/** The node painter role of a node configuration. */
public interface NodePainter {
}
