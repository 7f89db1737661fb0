package app.graph.routing;

/** The contains test role of a node configuration. */
public interface ContainsTest {
}
