package app.graph.routing;

/** The editor support role of a node configuration. */
public interface EditorSupport {
}
