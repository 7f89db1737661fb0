package app.graph.routing;

/** The layer below the graph. */
class BaseLayer extends LayerBase {
}
