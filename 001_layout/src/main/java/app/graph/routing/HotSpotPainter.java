package app.graph.routing;

/** The hot spot painter role of a node configuration. */
public interface HotSpotPainter {
}
