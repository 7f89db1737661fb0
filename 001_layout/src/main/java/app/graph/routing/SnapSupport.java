package app.graph.routing;

/** The snap support role of a node configuration. */
public interface SnapSupport {
}
