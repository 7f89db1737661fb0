package app.graph.routing;

/** A layer of a graph view. */
public class LayerBase {
}
