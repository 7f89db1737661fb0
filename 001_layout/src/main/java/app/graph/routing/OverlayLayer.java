package app.graph.routing;

/** The layer above the graph. */
class OverlayLayer extends LayerBase {
}
