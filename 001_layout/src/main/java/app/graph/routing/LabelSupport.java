package app.graph.routing;

/** The label support role of a node configuration. */
public interface LabelSupport {
}
