package app.graph.routing;

/** The port candidate provider role of a node configuration. */
public interface PortCandidateProvider {
}
