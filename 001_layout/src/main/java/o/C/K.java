package o.C;

/** A point; xCoordinate() is x. */
public class K extends app.geometry.Point {
    public K(double x, double y) { super(x, y); }

    public double xCoordinate() { return x; }
}
