/*
 * Immutable double holder: the value is fixed at construction, setValue leaves it unchanged, and
 * ZERO and ONE are shared instances.
 */
package app.graph.routing;

final class Scalar implements o.util.DoubleValue {
  public static final Scalar ZERO = new Scalar(0.0);
  public static final Scalar ONE = new Scalar(1.0);
  private final double value;

  public Scalar(double d) {
    super();
    this.value = d;
  }

  public void setValue(double v) {
  }

  public double getValue() {
    return this.value;
  }
}
