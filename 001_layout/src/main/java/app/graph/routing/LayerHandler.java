package app.graph.routing;

/** The layer handler role of a node configuration. */
public interface LayerHandler {
}
