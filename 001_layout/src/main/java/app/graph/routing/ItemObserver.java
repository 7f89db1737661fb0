package app.graph.routing;

/** Told when a realizer has shown a draw item in the view. */
interface ItemObserver {
    void itemAdded(DrawItem item);
}
