package app.graph.routing;

/** The bounds change handler role of a node configuration. */
public interface BoundsChangeHandler {
}
