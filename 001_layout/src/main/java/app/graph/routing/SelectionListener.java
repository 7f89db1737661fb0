package app.graph.routing;

/** Told of selection changes. */
public interface SelectionListener {
    void onGraph2DSelectionEvent(SelectionEvent event);
}
