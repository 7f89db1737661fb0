package layout.force;

/**
 * A force on one node. The force is written into {@code force} (added to or overwritten, as each model says) and
 * returned; the layouter passes a zero vector and adds the returned one to the node's force.
 */
public interface ForceModel {
    Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D force);
}
