package app.graph.routing;

/** The mouse editor provider role of a node configuration. */
public interface MouseEditorProvider {
}
