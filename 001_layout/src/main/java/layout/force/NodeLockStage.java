package layout.force;

import o.graph.PropertyWriter;

/**
 * Fixes the nodes whose {@link NetworkNodeData} (registered under {@link #NETWORK_NODE_DATA_KEY}) says they are
 * locked, so the layout leaves them where they are.
 */
public class NodeLockStage extends LayoutStage {
    public static final Object NETWORK_NODE_DATA_KEY = "NodeLockStage.NETWORK_NODE_DATA_KEY";

    public void install(ForceLayouter ol) {
        super.install(ol);
        ol.addStep(new LayoutListener2() {
            public void onLayoutEvent(LayoutContext context, LayoutModel graph) {
                PropertyWriter data = (PropertyWriter) graph.getGraph().getDataProvider(NETWORK_NODE_DATA_KEY);
                if (data == null) return;
                LockedNodeFilter locked = new LockedNodeFilter(NodeLockStage.this, data);
                for (int i = 0; i < graph.states.size(); i++) {
                    NodeState state = (NodeState) graph.states.get(i);
                    if (data.get(state.getNode()) != null && locked.getBool(state.getNode())) state.setFixed(true);
                }
            }
        });
    }
}
