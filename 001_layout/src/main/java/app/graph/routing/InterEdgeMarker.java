package app.graph.routing;

/** The mark of an inter-edge. */
class InterEdgeMarker {
    static final Object MARKED = new InterEdgeMarker();
}
