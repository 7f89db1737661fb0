package app.graph.routing;

/** The size constraint provider role of a node configuration. */
public interface SizeConstraintProvider {
}
