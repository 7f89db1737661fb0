/*
 * Registers two callbacks on the layouter: a step that stores the run's graph and hides each
 * self-loop, queuing one restore task per hidden edge, and a listener that runs the queued tasks
 * after the layout and then empties the queue.
 */
package layout.force;

import java.util.ArrayList;
import java.util.List;

import o.t.DefaultLayoutGraph;
import o.y.GraphEdge;

/**
 * Hides the self-loops of the graph while the layout runs (no force acts along them) and puts each back afterwards
 * with an {@link EdgeRestoreTask}.
 */
public class EdgeStage extends LayoutStage {
    private DefaultLayoutGraph graph;
    private final List restoreTasks = new ArrayList();

    public void install(ForceLayouter ol) {
        super.install(ol);
        ol.addStep(new LayoutListener2() {
            public void onLayoutEvent(LayoutContext context, LayoutModel model) {
                graph = (DefaultLayoutGraph) model.getGraph();
                // Iterates over a copy because hiding edges may change graph.edges during the
                // loop.
                for (Object e : new ArrayList(graph.edges)) {
                    GraphEdge edge = (GraphEdge) e;
                    if (edge.source() == edge.target()) {
                        graph.hideEdge(edge);
                        restoreTasks.add(new EdgeRestoreTask(EdgeStage.this, edge));
                    }
                }
            }
        });
        ol.addListener(new LayoutListener2() {
            public void onLayoutEvent(LayoutContext context, LayoutModel model) {
                for (int i = 0; i < restoreTasks.size(); i++) ((Runnable) restoreTasks.get(i)).run();
                // Clearing stops a later run from restoring the same edges again.
                restoreTasks.clear();
            }
        });
    }

    static DefaultLayoutGraph getGraph(EdgeStage stage) {
        return stage.graph;
    }
}
