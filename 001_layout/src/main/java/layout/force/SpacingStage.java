package layout.force;

import algo.Connectivity;
import base.NodeCursor;
import base.NodeList;
import base.NodeMap;
import layout.LayoutGraph;

/**
 * Registers a node map with a cool-down factor for every node that depends on the size of the node's connected
 * component.
 */
class SpacingStage implements LayoutListener2 {
    private double spacing;
    private final CoolDownCalculator owner;

    /**
     * Creates the stage.
     */
    SpacingStage(CoolDownCalculator algorithm) {
        this.owner = algorithm;
        this.spacing = 0.1D;
    }

    @Override
    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        int flag = ControlFlag.value;

        // A zero factor registers no map, so ReferenceAttributeStage later finds nothing to
        // dispose.
        if (CoolDownCalculator.factorOf(owner) == 0.0D) {
            return;
        }

        LayoutGraph graph = layout.getGraph();
        NodeMap factors = graph.createNodeMap();
        graph.addDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR, factors);
        // All nodes of one connected component share a factor taken from that component's size.
        NodeList[] components = Connectivity.components(graph);

        for (int componentIndex = 0; componentIndex < components.length; ++componentIndex) {
            NodeList cluster = components[componentIndex];
            NodeCursor nodeIt = cluster.nodes();

            while (nodeIt.isValid()) {
                factors.setDouble(nodeIt.node(), this.spacingFor(cluster.size()));
                nodeIt.next();
                if (flag != 0) {
                    break;
                }
            }

            if (flag != 0) {
                break;
            }
        }

    }

    /**
     * Returns the factor for a component of the given size; never below the calculator's factor, and equal to it for
     * components with more than 32 nodes.
     */
    double spacingFor(int size) {
        double factor;
        // spacing / size, e.g. 0.1 / 4 = 0.025; below the calculator's factor, or beyond 32 nodes,
        // the calculator's factor is used instead.
        if ((factor = this.spacing / (double) size) < CoolDownCalculator.factorOf(this.owner) || size > 32) {
            factor = CoolDownCalculator.factorOf(this.owner);
        }

        return factor;
    }
}
