/*
 * Pulls a group node toward every node in its descendant list, with a force that grows linearly
 * with the offset and shrinks with the group node's radius. computeForce reads the Grouping that
 * RegionLayoutStage stores in the owner's graph field. Before that stage has run, or when it found
 * no grouping, the force comes back unchanged. Contributions are added to the passed force rather
 * than replacing it.
 */
package layout.force;

import base.ListCell;
import base.Node;
import layout.grouping.Grouping;

/**
 * Pulls a group node towards each of its member nodes with a linear force relative to the group node's radius.
 */
final class AnchoredNodeForceMover implements ForceModel {
    private final ForceSystem owner;

    AnchoredNodeForceMover(ForceSystem forceSystem) {
        this.owner = forceSystem;
    }

    @Override
    public Vector3D computeForce(NodeState particleState, LayoutContext ctx, MutableVector3D force) {
        int flag = ControlFlag.value;
        Grouping clustered = this.owner.graph;
        Node n1 = particleState.getNode();
        if (clustered != null && clustered.isGroupNode(n1)) {
            Vector3D c1 = particleState.getPosition();
            LayoutModel graph = ctx.getGraph();
            double r1 = particleState.getRadius();
            // Walks the descendants from last to first; a group with no descendants returns the
            // force at once.
            ListCell it = clustered.getDescendants(n1).lastCell();

            while (true) {
                if (it == null) {
                    return force;
                }

                Node n2 = (Node) it.getValue();
                Vector3D c2 = graph.getParticle(n2).getPosition();
                double dx = c2.getX() - c1.getX();
                double dy = c2.getY() - c1.getY();
                double dz = c2.getZ() - c1.getZ();
                double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Members closer than 0.001 give no usable direction and add nothing.
                if (!(d < 0.001D)) {
                    int scale = 1;
                    if (r1 == 0.0D) {
                        // A zero radius would divide by zero, so 0.001 is used for this member and
                        // every later one.
                        r1 = 1.0E-3D;
                    }

                    double factor;
                    // scale is fixed at 1, so the factor is 1 / r1: radius 2 and an offset of (4,
                    // 0, 0) add (2, 0, 0).
                    switch (scale) {
                        case 1:
                            factor = 1.0D / r1;
                            if (flag == 0) {
                                break;
                            }
                        case 2:
                            factor = d / (r1 * r1);
                            if (flag == 0) {
                                break;
                            }
                        default:
                            factor = MathUtil.pow(d / r1, scale) / d;
                    }

                    force.add(dx * factor, dy * factor, dz * factor);
                }

                it = it.previous();
                if (flag != 0) {
                    return force;
                }
            }
        } else {
            return force;
        }
    }
}
