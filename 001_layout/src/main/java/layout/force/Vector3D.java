/*
 * Holds three double coordinates in package-private fields that MutableVector3D writes directly;
 * this class itself offers only reads, subtraction into a caller-supplied vector, distance and
 * length.
 */
package layout.force;

/** A point or direction in three dimensions. */
public class Vector3D {
    double x, y, z;

    public Vector3D() {
    }

    public Vector3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public boolean isZero() { return x == 0 && y == 0 && z == 0; }

    /** Writes {@code this - other} into {@code result} and returns it. */
    public MutableVector3D subtract(Vector3D other, MutableVector3D result) {
        // All three differences are evaluated before set writes, so result may be other itself, as
        // in subtract(c, c).
        result.set(x - other.x, y - other.y, z - other.z);
        return result;
    }

    public double distanceTo(Vector3D other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
