package layout.force;

/**
 * Implements a spring force that pulls particles towards an anchor position.
 */
public class SpringForce implements ForceModel {
    private double minLength = 0.0D;
    private double maxLength = 0.0D;
    private double stiffness = 0.0D;
    private Vector3D anchor = new Point3D();

    /**
     * Creates a spring with all lengths and the stiffness set to zero.
     */
    public SpringForce() {
    }

    /**
     * Creates a custom spring force model.
     */
    public SpringForce(Vector3D anchor, double minLength, double maxLength, double stiffness) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.stiffness = stiffness;
        this.anchor = anchor;
    }

    /**
     * Returns the length where the spring will start attracting particles.
     */
    public double getMinLength() {
        return this.minLength;
    }

    /**
     * Sets the length where the spring will start attracting particles.
     */
    public void setMinLength(double minLength) {
        this.minLength = minLength;
    }

    /**
     * Returns the length where the spring will stop attracting particles.
     */
    public double getMaxLength() {
        return this.maxLength;
    }

    /**
     * Sets the length where the spring will stop attracting particles.
     */
    public void setMaxLength(double length) {
        this.maxLength = length;
    }

    /**
     * Returns the stiffness of the spring.
     */
    public double getStiffness() {
        return this.stiffness;
    }

    /**
     * Sets the stiffness of the spring. Together with the maximum length it scales the vertical component.
     */
    public void setStiffness(double stiffness) {
        this.stiffness = stiffness;
    }

    /**
     * Returns the anchor position of this spring.
     */
    public Vector3D getAnchor() {
        return this.anchor;
    }

    /**
     * Sets the anchor position for this spring.
     */
    public void setAnchor(Vector3D anchor) {
        this.anchor = anchor;
    }

    public Vector3D computeForce(NodeState particleState, LayoutContext ctx, MutableVector3D force) {
        Vector3D c1 = particleState.getPosition();
        // Vertical offsets are divided by stiffness / maxLength before measuring and multiplied
        // back afterwards; stiffness 2 and maxLength 4 double their weight in the distance.
        double scalingFactor = this.stiffness / this.maxLength;
        double dx = this.anchor.getX() - c1.getX();
        double dy = (this.anchor.getY() - c1.getY()) / scalingFactor;
        double distance = Math.sqrt(dx * dx + dy * dy);
        double lengthRange = this.maxLength - this.minLength;
        // No force unless minLength and maxLength - minLength are both positive and the distance
        // has reached that range.
        if (!(this.minLength <= 0.0D) && !(lengthRange <= 0.0D) && !(distance < lengthRange)) {
            // Pull grows linearly beyond the range: minLength 10, maxLength 30 and distance 50
            // give f = (50 - 20) / 10 = 3.
            double f = distance - lengthRange;
            f /= this.minLength;
            dx = dx / distance * f;
            dy = dy / distance * f * scalingFactor;
            // Replaces the incoming force and clears its z component; otherwise the force is
            // returned untouched.
            force.setX(dx);
            force.setY(dy);
            force.setZ(0.0D);
        }

        return force;
    }
}
