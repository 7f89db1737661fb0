package layout.force;

/**
 * Pulls a particle towards its parent particle once it is farther away than half of the parent's extent.
 */
final class ChainSpringForce implements ForceModel {
    private int exponent = 1;

    /**
     * Returns the exponent that controls the spring function. It returns 1 for linear, 2 for quadratic, and so forth.
     */
    public int getExponent() {
        return this.exponent;
    }

    /**
     * Sets the exponent for the spring function. The function is applied to the ratio between the current length and the
     * equilibrium length.
     */
    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public Vector3D computeForce(NodeState particleState, LayoutContext ctx, MutableVector3D result) {
        int flag = ControlFlag.value;
        NodeState prev = particleState.getParent();
        // Nodes without a parent, or with a fixed parent, get no pull.
        if (prev != null && !prev.isFixed()) {
            Vector3D current = particleState.getPosition();
            Vector3D parent = prev.getPosition();
            double dx = parent.getX() - current.getX();
            double dy = parent.getY() - current.getY();
            double dz = parent.getZ() - current.getZ();
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // How far the node lies beyond half the parent's extent; within 0.001 of that or
            // inside it, the result is left as it is.
            double dr = length - prev.getExtent() * 0.5D;
            if (dr < 0.001D) {
                return result;
            } else {
                double r2 = prev.getExtent() * 0.5D;
                if (r2 == 0.0D) {
                    r2 = 1.0E-3D;
                }

                double f;
                switch (this.exponent) {
                    case 1:
                        // Extent 100 and length 80 give dr 30 and r2 50, so f = 30 / (50 * 80) and
                        // the pull has length 0.6.
                        f = dr / (r2 * length);
                        if (flag == 0) {
                            break;
                        }
                    case 2:
                        f = dr * dr / (r2 * r2 * length);
                        if (flag == 0) {
                            break;
                        }
                    default:
                        // Dividing by length makes the offset a unit direction, so the pull has
                        // length (dr / r2)^exponent.
                        f = MathUtil.pow(dr / r2, this.exponent) / length;
                }

                // A parent whose radius exceeds a positive extent pulls harder by sqrt(radius /
                // extent); four times gives a factor of 2.
                if (prev.getRadius() > prev.getExtent() && prev.getExtent() > 0) {
                    f *= Math.sqrt(prev.getRadius() / prev.getExtent());
                }

                // Replaces the result instead of adding to it.
                result.set(dx * f, dy * f, dz * f);
                return result;
            }
        } else {
            return result;
        }
    }
}
