/*
 * Passes positive inputs through unchanged; zero or negative inputs count as above threshold and
 * map to 0.
 */
package layout.force;

class LinearFunction implements ScalarFunction {
    public double evaluate(double x) {
        return this.isAboveThreshold(x) ? 0.0D : x;
    }

    public boolean isAboveThreshold(double x) {
        return x <= 0.0D;
    }

    public String getDescription() {
        return "Linear";
    }
}
