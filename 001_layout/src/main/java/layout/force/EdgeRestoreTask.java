package layout.force;

import base.Edge;

/**
 * Restores the original edge through the graph of the owning stage.
 */
class EdgeRestoreTask implements Runnable {
    private final Edge originalEdge;
    private final EdgeStage owner;

    /**
     * Creates a new restore task for the given edge.
     */
    EdgeRestoreTask(EdgeStage postpass, Edge edge) {
        this.owner = postpass;
        this.originalEdge = edge;
    }

    @Override
    public void run() {
        // The graph is fetched when the task runs, so the edge returns to whatever graph the stage
        // holds at that moment.
        EdgeStage.getGraph(owner).unhideEdge((o.y.GraphEdge) this.originalEdge);
    }
}
