/*
 * A point of this package that passes its coordinates to the geometry point.
 */
package app.geometry;

/** A point. */
public class Point extends geom.Point {
    public Point(double x, double y) {
        super(x, y);
    }
}
