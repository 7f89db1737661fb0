package app.graph.routing;

/** A view of a graph layer that hides the items it matches. */
abstract class GraphLayerView {
    abstract boolean matches(Object item, LayerBase graph);

    static boolean matches(GraphLayerView owner, Object item, LayerBase graph) {
        return owner.matches(item, graph);
    }
}
