package o.C;

/** A point; d() is x. */
public class K extends app.geometry.Point {
    public K(double x, double y) { super(x, y); }

    public double d() { return x; }
}
