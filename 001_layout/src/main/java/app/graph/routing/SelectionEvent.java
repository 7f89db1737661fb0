package app.graph.routing;

/** A change of the selection in a graph layer. */
public class SelectionEvent {
    private final LayerBase graph;

    public SelectionEvent(LayerBase graph) {
        this.graph = graph;
    }

    public LayerBase getGraph() {
        return graph;
    }
}
