package layout.force;

import o.t.DefaultLayoutGraph;
import o.y.GraphEdge;

/**
 * Once the nodes have moved, makes every edge of the graph a straight line between its node centres (no bends, ports
 * at the centres), one {@link DeferredEdgeMove} per edge; edges removed in the meantime are skipped.
 */
public class EdgeUpdater extends LayoutStage {
    private DefaultLayoutGraph graph;

    public void install(ForceLayouter ol) {
        super.install(ol);
        ol.addListener(new LayoutListener2() {
            public void onLayoutEvent(LayoutContext context, LayoutModel model) {
                graph = (DefaultLayoutGraph) model.getGraph();
                Object[] edges = graph.edges.toArray();
                for (int i = 0; i < edges.length; i++) new DeferredEdgeMove(EdgeUpdater.this, (GraphEdge) edges[i]).run();
            }
        });
    }

    /** Straightens {@code e}, the graph's edge for {@code original}. */
    void moveEdge(o.graph.Edge e, o.graph.Edge original) {
        GraphEdge edge = (GraphEdge) e;
        graph.setBends(edge, new o.y.ItemDeque());
        graph.setSourceOffset(edge, new o.C.LayoutPoint(0, 0));
        graph.setTargetOffset(edge, new o.C.LayoutPoint(0, 0));
    }

    static DefaultLayoutGraph graphOf(EdgeUpdater updater) {
        return updater.graph;
    }
}
