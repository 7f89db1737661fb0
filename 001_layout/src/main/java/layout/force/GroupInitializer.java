package layout.force;

import java.util.List;

/**
 * At the end of a run, moves the members of each fixed group node that the forces left outside it back in, keeping a
 * member's centre inside the group's box.
 */
final class GroupInitializer implements LayoutListener2 {
    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        o.t.DefaultLayoutGraph graph = (o.t.DefaultLayoutGraph) layout.getGraph();
        List states = layout.states;
        for (int i = 0; i < states.size(); i++) {
            NodeState member = (NodeState) states.get(i);
            NodeState group = member.getParent();
            if (group == null || !group.isFixed()) continue;
            o.y.GraphNode g = group.getNode(), n = member.getNode();
            double x = Math.max(graph.getX(g), Math.min(graph.getX(g) + graph.getWidth(g), graph.getCenterX(n)));
            double y = Math.max(graph.getY(g), Math.min(graph.getY(g) + graph.getHeight(g), graph.getCenterY(n)));
            graph.setCenter(n, x, y);
        }
    }
}
