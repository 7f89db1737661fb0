package app.graph.routing;

/** Told when an animation step has changed the graph. */
interface UpdateListener {
    void updated();
}
