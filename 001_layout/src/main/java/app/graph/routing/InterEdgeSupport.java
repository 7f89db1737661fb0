package app.graph.routing;

/** Support for edges between groups. */
class InterEdgeSupport {
}
