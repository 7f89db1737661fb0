package layout.force;

/**
 * Force that delegates to one of three appliers, chosen by the energy of the layout context.
 */
class ForceLayout implements ForceModel {
    private ForceApplier activeForce;

    /**
     * Each applier keeps this layout and reads alpha and iterations through the static accessors.
     */
    private QuadTreeForce quadForce = new QuadTreeForce(this, null);
    private CellForce cellForce = new CellForce(this, null);
    private LabelForce labelForce = new LabelForce(this, null);

    /**
     * Exponent of the pull in applyPull, not a loop count.
     */
    private int iterations = 2;
    private double alpha;

    private QuadTree quadTree;

    private double coolThreshold = 0.5;
    private double decayRate = 0.80;

    /**
     * Creates a new instance with a new quad tree.
     */
    public ForceLayout() {
        this(new QuadTree());
    }

    /**
     * Creates a new instance with the given quad tree.
     */
    public ForceLayout(QuadTree quadTree) {
        this.quadTree = quadTree;
    }

    /**
     * Applies the applier that was picked based on the current energy.
     */
    public Vector3D computeForce(NodeState node, LayoutContext context, MutableVector3D result) {
        // The applier is picked again for every node, so a change in energy takes effect on the
        // next call.
        selectForce(context);
        // Alpha must be set before the applier runs, because applyPull reads it through getAlpha.
        alpha = context.getSpacing();
        activeForce.applyTo(node, context, result);
        return result;
    }

    /**
     * Energy below coolThreshold uses the quad tree force, below decayRate the cell force, and
     * otherwise the label force. If decayRate is not above coolThreshold, the cell force is never
     * chosen.
     */
    private void selectForce(LayoutContext context) {
        if (context.getEnergy() < coolThreshold) {
            activeForce = quadForce;
        } else if (context.getEnergy() < decayRate) {
            activeForce = cellForce;
        } else {
            activeForce = labelForce;
        }
    }

    /**
     * Gets the exponent of the pull. The default is two.
     *
     * @return the exponent
     */
    public int getIterations() {
        return iterations;
    }

    /**
     * Sets the exponent of the pull. The default is two.
     */
    public void setIterations(int count) {
        this.iterations = count;
    }

    /**
     * Gets the energy below which the cell force is used if the energy is at
     * least the cool threshold. 0.8 is default.
     */
    public double getDecayRate() {
        return decayRate;
    }

    /**
     * Sets the energy below which the cell force is used if the energy is at
     * least the cool threshold. 0.8 is default.
     *
     * @param decayRate the energy threshold
     */
    public void setDecayRate(double decayRate) {
        this.decayRate = decayRate;
    }

    /**
     * Gets the energy below which the quad tree force is used. 0.5 is default.
     *
     * @return the cool threshold
     */
    public double getCoolThreshold() {
        return coolThreshold;
    }

    /**
     * Sets the energy below which the quad tree force is used. 0.5 is default.
     *
     * @param coolThreshold  the cool threshold
     */
    public void setCoolThreshold(double coolThreshold) {
        this.coolThreshold = coolThreshold;
    }

    static double getAlpha(ForceLayout layout) {
        return layout.alpha;
    }

    static int getIterationsOf(ForceLayout layout) {
        return layout.iterations;
    }

    static QuadTree getQuadTree(ForceLayout layout) {
        return layout.quadTree;
    }

}
