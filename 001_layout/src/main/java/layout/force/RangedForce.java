/*
 * Wraps another force model and gates it by iteration number; inside the window the wrapped
 * model's result is multiplied by strength and written back into the caller's force vector.
 */
package layout.force;

/**
 * Applies a force model, scaled by a strength, only in the iterations from {@code from} (inclusive) to {@code to}
 * (exclusive).
 */
public class RangedForce implements ForceModel {
    public static final int DEFAULT_MODE = 0;

    private final ForceModel model;
    private final int mode;
    private final double from;
    private final double to;
    private final double strength;

    public RangedForce(ForceModel model, int mode, double from, double to, double strength) {
        this.model = model;
        this.mode = mode;
        this.from = from;
        this.to = to;
        this.strength = strength;
    }

    public ForceModel getModel() {
        return model;
    }

    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D force) {
        int iteration = context.getIteration();
        // Outside [from, to) the vector comes back untouched: with from 0 and to 5, only
        // iterations 0 to 4 apply the model.
        if (iteration < from || iteration >= to) {
            return force;
        }
        Vector3D f = model.computeForce(node, context, force);
        // The arguments are computed before set writes, so this holds even when the model returned
        // force itself.
        force.set(f.getX() * strength, f.getY() * strength, f.getZ() * strength);
        return force;
    }
}
