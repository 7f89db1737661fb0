/*
 * A point in layout coordinates, built from x and y by the app.geometry.Point constructor.
 */
package o.C;

/** A point. */
public class LayoutPoint extends app.geometry.Point {
    public LayoutPoint(double x, double y) { super(x, y); }
}
