/*
 * Returns (1 - x)³ below 1 and 0 from 1 upward: 0.5 gives 0.125, and any input of 1 or more counts
 * as above threshold.
 */
package layout.force;

class CubicNegativeFunction implements ScalarFunction {
    public double evaluate(double x) {
        return this.isAboveThreshold(x) ? 0.0D : (1.0D - x) * (1.0D - x) * (1.0D - x);
    }

    public boolean isAboveThreshold(double x) {
        return x >= 1.0D;
    }

    public String getDescription() {
        return "Cubic Neg";
    }
}
