/*
 * Extends Vector3D with setters, in-place addition and scaling that write the inherited x, y and z
 * fields directly, so one object can be reused instead of building new vectors.
 */
package layout.force;

/** A vector that can be changed in place. */
public class MutableVector3D extends Vector3D {
    public MutableVector3D() {
    }

    public MutableVector3D(double x, double y, double z) {
        super(x, y, z);
    }

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void reset() { set(0, 0, 0); }

    public void setX(double x) { this.x = x; }

    public void setY(double y) { this.y = y; }

    public void setZ(double z) { this.z = z; }

    public void add(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void add(Vector3D v) {
        add(v.x, v.y, v.z);
    }

    public void scale(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
    }

    /** Scales to length 1; a zero vector stays zero. */
    public void normalize() {
        double l = length();
        // The l > 0 guard keeps 1 / l from dividing by zero and filling a zero vector with NaN.
        if (l > 0) scale(1 / l);
    }
}
