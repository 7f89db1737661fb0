package app.graph.routing;

/** The tooltip support role of a node configuration. */
public interface TooltipSupport {
}
