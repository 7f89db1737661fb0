/*
 * Pulls a group node toward each node in its descendant list, with a strength set by the distance
 * over the group node's radius raised to the exponent. It reads the Grouping through
 * ForceSystem.getClusters, which ClusterLayoutListener fills on its layout event. Until then, or
 * for a graph without grouping, the force comes back unchanged. Each member's pull is added to the
 * passed force, so other forces already in it are kept.
 */
package layout.force;

import base.ListCell;
import base.Node;

/**
 * Pulls a group node towards each of its member nodes. The strength depends on the distance relative to the group
 * node's radius and on the exponent.
 */
final class NodeForceMover implements ForceModel {
    private int exponent;
    private final ForceSystem owner;

    NodeForceMover(ForceSystem clusterForce) {
        this.owner = clusterForce;
        this.exponent = 1;
    }

    /**
     * Returns the exponent of the force function; 1 by default.
     */
    public int getExponent() {
        return this.exponent;
    }

    /**
     * Sets the exponent of the force function.
     */
    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    @Override
    public Vector3D computeForce(NodeState particleState, LayoutContext ctx, MutableVector3D force) {
        int flag = ControlFlag.value;
        Node n1 = particleState.getNode();
        // Non-group nodes get no pull.
        if (ForceSystem.getClusters(this.owner) != null && ForceSystem.getClusters(this.owner).isGroupNode(n1)) {
            Vector3D c1 = particleState.getPosition();
            LayoutModel graph = ctx.getGraph();
            double r1 = particleState.getRadius();
            // Visits the descendants from last to first; with none, the loop returns at once.
            ListCell it = ForceSystem.getClusters(this.owner).getDescendants(n1).lastCell();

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
                // Members within 0.001 of the group node have no usable direction and are skipped.
                if (!(d < 0.001D)) {
                    if (r1 == 0.0D) {
                        // Replaces a zero radius so the factors below never divide by zero; the
                        // replacement holds for the remaining members.
                        r1 = 1.0E-3D;
                    }

                    double factor;
                    // Each case makes one member's pull (d / r1) to the power of the exponent.
                    // With r1 2 and d 4, exponent 1 adds length 2, exponent 2 gives factor 1 and
                    // length 4, and exponent 3 gives factor pow(2, 3) / 4 = 2 and length 8.
                    switch (this.exponent) {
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
                            factor = MathUtil.pow(d / r1, this.exponent) / d;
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
