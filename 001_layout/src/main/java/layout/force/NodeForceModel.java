package layout.force;

import java.util.List;

/**
 * Repulsion between nodes: each other node pushes with {@code (d0 / d)^count}, where d0 is the spacing plus both
 * radii, so nodes closer than that are pushed hard. A node and its groups do not push each other.
 */
class NodeForceModel implements ForceModel {
    private int count = 2;

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D force) {
        List states = context.getCurrentGraph().states;
        for (int i = 0; i < states.size(); i++) {
            NodeState other = (NodeState) states.get(i);
            if (other == node || node.isInside(other) || other.isInside(node)) continue;
            double dx = node.getX() - other.getX(), dy = node.getY() - other.getY(), dz = node.getZ() - other.getZ();
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (d < 0.001) {
                // Coinciding nodes are pushed apart in a random direction.
                double a = context.getRandom().nextDouble() * 2 * Math.PI;
                dx = Math.cos(a);
                dy = Math.sin(a);
                d = 1;
            }
            double d0 = context.getSpacing() + node.getRadius() + other.getRadius();
            double f = MathUtil.pow(d0 / d, count) * context.getSpacing() / d;
            force.add(dx * f, dy * f, dz * f);
        }
        return force;
    }
}
