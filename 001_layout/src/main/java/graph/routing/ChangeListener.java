package graph.routing;

/** Told of changes of the routing. */
interface ChangeListener {
    void onChange(ChangeEvent evt);
}
