package layout.force;

/**
 * Utility <code>LayoutStage</code> that registers the steps which calculate
 * the cool down of the node movement with the given factor.
 */
public class CoolDownCalculator extends LayoutStage {
  /**
   * Data provider key for the cool down factor.
   */
  public static final Object DP_KEY_COOL_DOWN_FACTOR = "CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR";
  /**
   * Not range-checked; any double is accepted.
   */
  private double factor;

  /**
   * Creates a new instance with the given cool down factor.
   */
  public CoolDownCalculator( final double factor ) {
    this.factor = factor;
  }

  /**
   * Implementation of {@link LayoutStage#install(ForceLayouter)}.
   * This method adds the cool down steps and a listener to the layouter.
   */
  public void install( final ForceLayouter ol ) {
    // Registers three parts: a cool-down step, a movement normalizer as post step, and a listener.
    // Each part gets this calculator or is independent of it.
    super.install(ol);
    ol.addStep(new SpacingStage(this));
    ol.addPostStep(new MovementNormalizer());
    ol.addListener(new ReferenceAttributeStage(this) );
  }

  public double getFactor() { return factor; }

  public void setFactor( final double factor ) { this.factor = factor; }

  /**
   * Static accessor so package helpers can read the factor without a calculator method call.
   */
  static double factorOf( final CoolDownCalculator calculator ) {
    return calculator.factor;
  }
}
