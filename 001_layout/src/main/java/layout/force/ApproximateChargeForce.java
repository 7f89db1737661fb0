package layout.force;

/**
 * The approximating variant of {@link ChargeForce}: the charge is the node's z coordinate rounded to a whole number,
 * so nodes with a charge below one half feel no force.
 */
class ApproximateChargeForce extends ChargeForce {
    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        double charge = Math.rint(node.getPosition().getZ());
        result.scale(-charge * MathUtil.pow(context.getEnergy(), getStrength()));
        return result;
    }
}
