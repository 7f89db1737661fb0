package o.C;

/** A point. */
public class K extends app.geometry.Point {
    public K(double x, double y) { super(x, y); }
}
