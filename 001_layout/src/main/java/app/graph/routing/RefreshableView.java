package app.graph.routing;

/** A view that can be refreshed. */
interface RefreshableView {
    void refresh();
}
