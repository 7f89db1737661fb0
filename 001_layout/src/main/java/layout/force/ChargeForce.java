package layout.force;

/**
 * A force scaled by the z coordinate of the node and the energy of the context.
 *
 */
class ChargeForce implements ForceModel {
    /**
     * Exponent applied to the energy; the default 1 makes the scale linear in energy.
     */
    private int strength = +1;

    /**
     * Creates a ChargeForce.
     * @param approximate if <code>true</code> the approximating variant is created.
     * @return the new ChargeForce instance.
     */
    public static ChargeForce create(boolean approximate) {
        if (approximate) {
            return new ApproximateChargeForce();
        }
        else {
            return new ChargeForce();
        }
    }

    /**
     * Scales whatever result already holds by -z * energy^strength and does not reset it first.
     * For example, z 2, energy 0.5 and strength 1 give a factor of -1.
     */
    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        Vector3D nodePos = node.getPosition();
        double charge = nodePos.getZ();
        double decay = MathUtil.pow(context.getEnergy(), strength);
        double factor = -charge * decay;
        result.scale(factor);
        return result;
    }

    /**
     * Sets the exponent that is applied to the energy.
     * @param strength the exponent.
     */
    public void setStrength(int strength) {
        this.strength = strength;
    }

    /**
     * Gets the exponent that is applied to the energy.
     */
    public int getStrength() {
        return strength;
    }
}
