package app.graph.routing;

/** The union rect calculator role of a node configuration. */
public interface UnionRectCalculator {
}
