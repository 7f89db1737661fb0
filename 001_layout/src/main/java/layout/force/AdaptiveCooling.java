/*
 * Nudges a node's heat by a correction taken from how its displacement direction changes between
 * calls, then clamps the result to 0..1. computeCooling calls computeAdjustment. That method feeds
 * the displacement into the node's NodeMotionHistory, which getHistory finds or creates. It then
 * picks one of four factors from the signs of the latest two cosines. Each call advances that
 * history.
 */
package layout.force;

import java.util.HashMap;
import java.util.Map;

class AdaptiveCooling implements CoolingStrategy {
  double sameSignPosFactor;
  double diffSignPosFactor;
  double sameSignNegFactor;
  double diffSignNegFactor;

  /**
   * The arguments follow the other constructor's order, so 0.0099999 becomes diffSignPosFactor and
   * 0.0399999 becomes sameSignPosFactor.
   */
  AdaptiveCooling() {
    this( 
    0.0099999,
    0.0399999, 
    0.01,
    0.04
     );
  }

  AdaptiveCooling(
        final double diffSignPosFactor,
        final double sameSignPosFactor,
        final double diffSignNegFactor,
        final double sameSignNegFactor )
  {
    this.diffSignNegFactor = diffSignNegFactor;
    this.sameSignPosFactor = sameSignPosFactor;
    this.diffSignPosFactor = diffSignPosFactor;
    this.sameSignNegFactor = sameSignNegFactor;
  }

  /**
   * One history per NodeState object, kept as long as this strategy exists.
   */
  private Map nodeHistory = new HashMap();
  private static final double EPSILON = 1e-7;
  private static final double DEFAULT_SAME_SIGN_POS = 0.01;
  private static final double DEFAULT_SAME_SIGN_NEG = 0.04;
  private static final double DEFAULT_DIFF_SIGN_POS = 0.01;
  private static final double DEFAULT_DIFF_SIGN_NEG = 0.04;
  public static final double ONE = 1.0;
  public static final double ZERO = 0.0;

  public double computeCooling( final NodeState node, final LayoutContext context ) {
    // Returns before the history is touched, so a fixed node's history is not advanced.
    if( node.getFixation() == ONE )
      return ZERO; //fully fixed nodes get no heat

    final double correction = computeAdjustment(node);

    return Math.max(ZERO, Math.min(node.getHeat() + correction, ONE));
  }

  double computeAdjustment( final NodeState node ) {
    final NodeMotionHistory history = getHistory(node);
    history.update(node.getDisplacement());

    final double currentCosine = history.getCosine();
    final double previousCosine = history.getSavedCosine();

    // A product of 0 counts as same sign, and a cosine of 0 takes the negative factor and yields
    // 0. With the defaults, cosines 0.2 then 0.5 give 0.0399999 * 0.5, about 0.02. A current -0.5
    // after 0.2 gives 0.01 * -0.5 = -0.005.
    if( currentCosine * previousCosine >= 0 ) {
      if( currentCosine > 0 )
        return sameSignPosFactor * currentCosine;
      else
        return sameSignNegFactor * currentCosine;
    } else {
      if( currentCosine > 0 )
        return diffSignPosFactor * currentCosine;
      else
        return diffSignNegFactor * currentCosine;
    }
  }

  NodeMotionHistory getHistory( final NodeState node ) {
    NodeMotionHistory history = (NodeMotionHistory) nodeHistory.get(node);
    if( history == null ) {
      history = new NodeMotionHistory();
      nodeHistory.put(node, history);
    }
    return history;
  }
}
