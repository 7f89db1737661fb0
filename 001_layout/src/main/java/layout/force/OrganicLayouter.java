/*
 * Sets up an organic layout on a ForceLayouter that runs sequentially. A force system supplies its
 * link force as a step, its node force as a post step and its label force as a listener. Two
 * ranged forces wrap the charge and center forces with the same mode, a range of 0 to 200 and the
 * charge strength. The count accessors read and set the counts of the edge and node force models.
 */
package layout.force;

/**
 * Organic layout that uses a spring embedder force system.
 */
public class OrganicLayouter extends OrganicLayoutBase {

  /**
   * Installs the forces and the listener of the force system and
   * the ranged charge and center forces.
   */
  public void install( final ForceLayouter ol )
  {
    super.install(ol);

    ol.setParallel(false);

    final ForceSystem forceSystem = new ForceSystem();
    ol.addStep(forceSystem.getLinkForce());
    ol.addPostStep(forceSystem.getNodeForce());
    ol.addListener(forceSystem.createLabelForce());

    final double chargeStrength = getChargeStrength();
    ol.addStep(new RangedForce(forceSystem.getChargeForce(),
                                        RangedForce.DEFAULT_MODE,
                                        0,
                                        0.2d*1000,
                                        chargeStrength) );

    ol.addStep(new RangedForce(forceSystem.getCenterForce(),
                                        RangedForce.DEFAULT_MODE,
                                        0,
                                        0.2d*1000,
                                        chargeStrength) );
  }

  ForceModel createNodeStrategy() {
    return new NodeForceModel();
  }

  ForceModel createEdgeStrategy() {
    return new EdgeForceModel();
  }

  /**
   * The cast throws ClassCastException if edgeForce holds a model other than an EdgeForceModel;
   * the node accessors below cast the same way.
   */
  public void  setEdgeCount(int ec) {
      ((EdgeForceModel)edgeForce.getModel()).setCount(ec);

  }

  public void setNodeCount(int nc) {
      ((NodeForceModel)nodeForce.getModel()).setCount(nc);

  }

  public int getEdgeCount() {
      return ((EdgeForceModel)edgeForce.getModel()).getCount();
  }

  public int getNodeCount() {
      return ((NodeForceModel)nodeForce.getModel()).getCount();
  }




}
