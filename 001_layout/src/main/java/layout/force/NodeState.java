package layout.force;

import o.y.GraphNode;

/**
 * The state of one node (particle) during a force layout: position, size, accumulated force, group data and the
 * parent group's particle.
 */
public class NodeState {
    private final GraphNode node;
    private final MutableVector3D position;
    private final MutableVector3D force = new MutableVector3D();
    private final double radius;
    private final double size;
    private boolean fixed;
    private boolean group;
    private NodeState parent;
    private double clusterRadius;
    private double extent;
    private double heat = 1;
    private double coolDown;
    private double damping;
    private final MutableVector3D displacement = new MutableVector3D();

    NodeState(GraphNode node, double x, double y, double width, double height) {
        this.node = node;
        this.position = new MutableVector3D(x, y, 0);
        this.radius = Math.sqrt(width * width + height * height) * 0.5;
        this.size = Math.max(width, height);
    }

    public GraphNode getNode() { return node; }

    public Vector3D getPosition() { return position; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getZ() { return position.z; }

    /** The radius of the node, or for a group its cluster radius once known. */
    public double getRadius() { return group && clusterRadius > 0 ? clusterRadius : radius; }

    public double getSize() { return size; }

    public boolean isFixed() { return fixed; }

    public void setFixed(boolean fixed) { this.fixed = fixed; }

    /** Anchored nodes do not move, so they pull nothing towards them. */
    public boolean isAnchored() { return fixed; }

    public void setGroup(boolean group) { this.group = group; }

    public NodeState getParent() { return parent; }

    public void setParent(NodeState parent) { this.parent = parent; }

    /** The node a member is tied to: its group's particle. */
    public NodeState getLinkedNode() { return parent; }

    public void setClusterRadius(double clusterRadius) { this.clusterRadius = clusterRadius; }

    public double getExtent() { return extent; }

    public void setExtent(double extent) { this.extent = extent; }

    /** The share of its force a node may still move by; it falls by the cool-down factor each iteration. */
    public double getHeat() { return heat; }

    public void setHeat(double heat) { this.heat = heat; }

    public double getCoolDown() { return coolDown; }

    public void setCoolDown(double coolDown) { this.coolDown = coolDown; }

    /** 1 for a fixed node, else 0. */
    public double getFixation() { return fixed ? 1 : 0; }

    public void setWeight(int weight) {}

    public double getDamping() { return damping; }

    /** The last movement of the node. */
    public Vector3D getDisplacement() { return displacement; }

    public double getSquaredForce() { return force.x * force.x + force.y * force.y + force.z * force.z; }

    public Vector3D getForce() { return force; }

    public void resetForce() { force.set(0, 0, 0); }

    public void addForce(Vector3D f) { force.add(f.x, f.y, f.z); }

    /** Moves the particle by the given vector. */
    public void applyMovement(MutableVector3D movement) {
        position.add(movement.x, movement.y, movement.z);
        displacement.set(movement.x, movement.y, movement.z);
    }

    /** Whether {@code other} is this node's group at some depth. */
    boolean isInside(NodeState other) {
        for (NodeState p = parent; p != null; p = p.parent) if (p == other) return true;
        return false;
    }
}
