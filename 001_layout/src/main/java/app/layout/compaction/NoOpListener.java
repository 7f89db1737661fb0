/*
 * A node handler that keeps a layout stage and does nothing when given a node.
 */
package app.layout.compaction;

class NoOpListener implements app.layout.handlers.NodeHandler {
    private final LayoutStage base;

    NoOpListener(LayoutStage abase) {
        this.base = abase;
    }

    public void handle(app.layout.LayoutGraph graph, app.graph.Node node) {
        // do nothing
    }
}
