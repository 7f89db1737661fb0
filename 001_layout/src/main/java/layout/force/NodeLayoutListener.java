/*
 * Moves each unfixed group's particle onto the mean position of all its descendants, at any depth,
 * through applyMovement, so the group's displacement records the jump.
 */
package layout.force;

import base.ListCell;
import base.Node;
import base.NodeList;

/** Puts each group's particle at the centre of its members before the iterations start. */
final class NodeLayoutListener implements LayoutListener2 {
    private final ForceSystem owner;

    NodeLayoutListener(ForceSystem system) {
        this.owner = system;
    }

    public void onLayoutEvent(LayoutContext context, LayoutModel layout) {
        if (owner.graph == null) return;
        for (int i = 0; i < layout.states.size(); i++) {
            NodeState group = (NodeState) layout.states.get(i);
            if (!owner.graph.isGroupNode(group.getNode()) || group.isFixed()) continue;
            NodeList members = owner.graph.getDescendants(group.getNode());
            // Skipping empty groups also keeps the division below from dividing by zero.
            if (members.isEmpty()) continue;
            MutableVector3D c = new MutableVector3D();
            for (ListCell it = members.firstCell(); it != null; it = it.next()) {
                Vector3D p = layout.getParticle((Node) it.getValue()).getPosition();
                c.add(p.getX(), p.getY(), p.getZ());
            }
            c.scale(1.0 / members.size());
            // c becomes position minus centre, then is negated into the step to the centre: a
            // group at (10,0) with centre (4,2) gets (6,-2), then (-6,2), landing on (4,2).
            group.getPosition().subtract(c, c);
            c.scale(-1);
            group.applyMovement(c);
        }
    }
}
