package layout.force;

/**
 * A simple force mover that accounts the damping strength.
 */
class SpeedLimitedMover implements ForceMover {
    private double maxSpeed;

    SpeedLimitedMover() {
        this(100.0D);
    }

    /**
     * Creates a new force mover.
     */
    SpeedLimitedMover(double speed) {
        this.maxSpeed = speed;
    }

    /**
     * Returns the allowed maximum speed.
     */
    public double getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Sets the maximal allowed maximum speed of the force mover.
     */
    public void setMaxSpeed(double speed) {
        this.maxSpeed = speed;
    }

    public void move(NodeState nodeState, LayoutContext ctx, MutableVector3D force) {
        double thrust = nodeState.getSquaredForce();
        if (thrust == 0.0D) {
            return;
        }

        // A damping of exactly 1 leaves the node where it is.
        if (nodeState.getDamping() != 1.0D) {
            double currentSpeed = Math.sqrt(nodeState.getSquaredForce());
            if (currentSpeed != 0.0D) {
                Vector3D distance = nodeState.getForce();
                if (!distance.isZero()) {
                    force.set(distance.getX(), distance.getY(), distance.getZ());
                    force.normalize();
                    // Step along the force with length min((1 - damping) * |force|, maxSpeed); damping
                    // 0.9, |force| 2 and maxSpeed 100 give 0.2.
                    force.scale(Math.min((1.0D - nodeState.getDamping()) * currentSpeed, this.maxSpeed));
                    nodeState.applyMovement(force);
                }
            }
        }
    }
}
