package app.graph.routing;

/** The context a graph is painted in. */
class GraphicsContext {
}
