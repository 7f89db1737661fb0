/*
 * Returns 1 for every input and never reports an input as above its threshold.
 */
package layout.force;

class ConstantFunction implements ScalarFunction {
    public double evaluate(double x) {
        return 1.0D;
    }

    public boolean isAboveThreshold(double x) {
        return false;
    }

    public String getDescription() {
        return "Constant";
    }
}
