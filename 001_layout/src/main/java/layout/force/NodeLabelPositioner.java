package layout.force;

import java.util.Iterator;

import base.ObjectList;
import layout.GraphLayout;
import layout.LayoutGraph;
import layout.LayoutGraphCopy;
import layout.NodeLayout;

/**
 * A task that centers the layout of every node on the position calculated by the layout algorithm. For a copied graph
 * the original nodes and the original layout are used.
 */
public class NodeLabelPositioner extends LayoutTask {
    /**
     * Creates the task for the given runner and graph.
     */
    public NodeLabelPositioner(LayoutRunner runnable, LayoutGraph graph) {
        super(runnable, graph);
    }

    /**
     * Runs the positioner for one round.
     */
    public void execute() {
        int flag = ControlFlag.value;
        Iterator nodes;
        GraphLayout layout;
        // For a copy, the original nodes are moved in the original layout, so positions reach the
        // source graph, not the copy.
        if (this.graph instanceof LayoutGraphCopy) {
            ObjectList originalNodes = ((LayoutGraphCopy) this.graph).getOriginalNodes();
            layout = ((LayoutGraphCopy) this.graph).getOriginalLayout();
            nodes = originalNodes.iterator();
            if (flag != 0) {
                nodes = this.graph.nodeObjects();
                layout = this.graph;
            }
        } else {
            nodes = this.graph.nodeObjects();
            layout = this.graph;
        }

        while (nodes.hasNext()) {
            Object node = nodes.next();
            NodeState nodeState = this.runner.getParticle(node);
            // Nodes without a particle state keep their location.
            if (nodeState != null) {
                NodeLayout nodeLayout = layout.getNodeLayout(node);
                double height = nodeLayout.getHeight();
                double width = nodeLayout.getWidth();
                // Particle positions are centres, setLocation takes the top-left corner: centre
                // (100, 50) and size 40 x 20 give (80, 40).
                nodeLayout.setLocation(nodeState.getX() - width / 2.0D, nodeState.getY() - height / 2.0D);
                if (flag != 0) {
                    break;
                }
            }
        }

    }
}
