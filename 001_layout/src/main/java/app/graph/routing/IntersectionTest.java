package app.graph.routing;

/** The intersection test role of a node configuration. */
public interface IntersectionTest {
}
