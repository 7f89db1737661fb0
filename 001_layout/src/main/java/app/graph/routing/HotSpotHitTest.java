package app.graph.routing;

/** The hot spot hit test role of a node configuration. */
public interface HotSpotHitTest {
}
