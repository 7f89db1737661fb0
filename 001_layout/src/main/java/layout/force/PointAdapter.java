/*
 * Makes a StateVector usable as a PointProperty by passing each getter and setter straight to the
 * wrapped vector.
 */
package layout.force;

import layout.math.StateVector;

//wrap a vector to provide the property's values directly
class PointAdapter implements PointProperty {

    /**
     * Writes through setX and setY change this shared vector directly.
     */
    private final StateVector vector;

    PointAdapter(StateVector vector) {
        this.vector = vector;
    }

    public double getX() {
        return vector.getX();
    }

    public double getY() {
        return vector.getY();
    }

    public double getZ() {
        return vector.getZ();
    }

    public void setX(double x) {
        vector.setX(x);
    }

    public double getW() {
        return vector.getW();
    }

    public void setY(double y) {
        vector.setY(y);
    }

    public double getVelocity() {
        return vector.getVelocity();
    }


}
