package layout.force;

class DecayForce implements ForceModel {

    private double decay;

    /**
     * Creates a new decay force.
     *
     * @param decay the decay factor.
     */
    DecayForce(double decay) {
        this.decay = decay;
    }

    /**
     * Creates a decay force with a decay factor of 0.2.
     */
    DecayForce() {
        // 0.5 / 2.5 = 0.2.
        this(0.5 / 2.5);
    }

    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        Vector3D nodePos = node.getPosition();
        double factor = computeScale(context);

        // A zero width gives an infinite factor, a zero height gives 0, and both together give
        // NaN. In all these cases, and for a tiny factor, result is left untouched.
        if (Double.isNaN(factor) || Double.isInfinite(factor)
                || factor < 0.0000001) {
            return result;
        }

        nodePos.subtract(context.getGraph().getCenter(), result);
        result.set(result.getX() * factor - result.getX(),
                result.getY() / factor - result.getY(), 0);

        return result;
    }

    /**
     * Sets the decay factor.
     *
     * @param decay the decay factor.
     */
    public void setDecay(double decay) {
        this.decay = decay;
    }

    /**
     * Gets the decay factor.
     */
    public double getDecay() {
        return this.decay;
    }

    /**
     * Returns sqrt(decay / (width / height)). For example, decay 0.2 on a 200 x 100 graph gives
     * sqrt(0.1), about 0.316.
     */
    double computeScale(LayoutContext context) {
        double aspectRatio = context.getGraph().getWidth() / context.getGraph().getHeight();
        return Math.sqrt(decay / aspectRatio);
    }

}
