package graph.routing;

/** A change of the routing. */
class ChangeEvent {
}
