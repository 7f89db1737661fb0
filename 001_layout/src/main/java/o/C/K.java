package o.C;

/** A point; d() is x. */
public class K {
    public final double x, y;

    public K(double x, double y) { this.x = x; this.y = y; }

    public double d() { return x; }
}
