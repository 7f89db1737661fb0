package app.graph.routing.hierarchy;

/** The group bounds provider role of a node configuration. */
public interface GroupBoundsProvider {
}
