package layout.force;

/**
 * Base of the forces between a node and a center point that act within a radius; {@code forward} pulls towards
 * the center and measures from the node's center, backward pushes away and measures from the node's border.
 */
public abstract class ForceLayoutBase extends DirectionalForce {
    protected Vector3D center = new Point3D();
    protected double radius = 100;

    protected ForceLayoutBase() {
    }

    protected ForceLayoutBase(boolean forward) {
        super(forward);
    }

    /** A force around {@code center} that reaches {@code strength} far. */
    protected ForceLayoutBase(Vector3D center, double strength) {
        this.center = center;
        this.radius = strength;
    }

    protected ForceLayoutBase(Vector3D center, double strength, boolean forward) {
        super(forward);
        this.center = center;
        this.radius = strength;
    }
}
