package layout.force;

import java.util.List;

/**
 * Spring along each edge: a linked node pulls with {@code (d - d0) / d0} to the power {@code count}, where d0 is the
 * edge's length (by default the spacing plus both radii); closer than d0 it pushes back.
 */
class EdgeForceModel implements ForceModel {
    private int count = 1;

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D force) {
        List neighbours = context.getCurrentGraph().getNeighbours(node);
        for (int i = 0; i < neighbours.size(); i++) {
            NodeState other = (NodeState) neighbours.get(i);
            double dx = other.getX() - node.getX(), dy = other.getY() - node.getY(), dz = other.getZ() - node.getZ();
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (d < 0.001) continue;
            double d0 = context.getCurrentGraph().lengthBetween(node, other);
            double stretch = (d - d0) / d0;
            double f = Math.signum(stretch) * MathUtil.pow(Math.abs(stretch), count) * context.getSpacing() / d;
            force.add(dx * f, dy * f, dz * f);
        }
        return force;
    }
}
