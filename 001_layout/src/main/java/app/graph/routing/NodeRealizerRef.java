package app.graph.routing;

/** A reference to the realizer of a node. */
public class NodeRealizerRef {
}
