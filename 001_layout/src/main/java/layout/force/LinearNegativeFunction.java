/*
 * Falls along -2x + 1 below 0.5, so 0 gives 1 and 0.25 gives 0.5, and is 0 from 0.5 upward.
 */
package layout.force;

class LinearNegativeFunction implements ScalarFunction {
  public double evaluate( final double x ) {
    return isAboveThreshold(x) ?
            0 :
            -2*x+1;
  }

  public boolean isAboveThreshold( final double x ) {
    return x >= 0.5;
  }

  public String getDescription() {
    return "Linear 0.5 NEG";
  }
}
