package app.graph.model;

/** Told of graph changes. */
public interface GraphEventListener {
    void onGraphEvent(GraphChangeEvent event);
}
