package app.graph.routing;

/** Decides which items of a graph layer pass a filter. */
abstract class FilterSupport {
    abstract boolean accepts(Object item, LayerBase graph);

    static boolean isAccepted(FilterSupport owner, Object item, LayerBase graph) {
        return owner.accepts(item, graph);
    }
}
