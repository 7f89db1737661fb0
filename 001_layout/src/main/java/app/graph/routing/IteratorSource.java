package app.graph.routing;

import java.util.Iterator;

/** Gives iterators over the elements of a graph view whose kind is in a type mask, front to back or back to front. */
interface IteratorSource {
    Iterator outgoingIterator(LayerBase graph, int types);

    Iterator incomingIterator(LayerBase graph, int types);
}
