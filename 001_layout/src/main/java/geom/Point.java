/*
 * An immutable point with a total order and an equals that agrees with it.
 */
package geom;

/** A point, ordered by x, then y. */
public class Point implements Comparable {
    public final double x, y;

    public Point(double x, double y) { this.x = x; this.y = y; }

    public double getX() { return x; }

    public double getY() { return y; }

    public int compareTo(Object o) {
        Point p = (Point) o;
        return x != p.x ? Double.compare(x, p.x) : Double.compare(y, p.y);
    }

    public boolean equals(Object o) { return o instanceof Point && compareTo(o) == 0; }

    /**
     * Double.hashCode agrees with Double.compare on -0.0 and NaN, so points that compare equal
     * hash alike.
     */
    public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }
}
