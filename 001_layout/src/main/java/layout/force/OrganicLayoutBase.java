package layout.force;

/**
 * Base of an organic layout: a repulsion between all nodes and a spring along each edge, from the models the
 * subclass creates.
 */
public abstract class OrganicLayoutBase extends LayoutStage {
    final RangedForce nodeForce = new RangedForce(createNodeStrategy(), RangedForce.DEFAULT_MODE, 0, Integer.MAX_VALUE, 1);
    final RangedForce edgeForce = new RangedForce(createEdgeStrategy(), RangedForce.DEFAULT_MODE, 0, Integer.MAX_VALUE, 1);
    private double chargeStrength = 1;

    abstract ForceModel createNodeStrategy();

    abstract ForceModel createEdgeStrategy();

    public double getChargeStrength() { return chargeStrength; }

    public void install(ForceLayouter ol) {
        super.install(ol);
        ol.addStep(nodeForce);
        ol.addStep(edgeForce);
    }
}
