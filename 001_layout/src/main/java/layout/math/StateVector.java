package layout.math;

/** The state of a particle: position (x, y, z), weight w and velocity. */
public class StateVector {
    private double x, y, z, w, velocity;

    public StateVector(double x, double y, double z, double w, double velocity) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.velocity = velocity;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public double getW() { return w; }

    public double getVelocity() { return velocity; }

    public void setX(double x) { this.x = x; }

    public void setY(double y) { this.y = y; }
}
