package layout.force;

/** A fixed point in three dimensions; the origin unless given. */
public class Point3D extends Vector3D {
    public Point3D() {
    }
}
