package layout.force;

/** A point with a weight and a velocity that can be moved in x and y. */
interface PointProperty {
    double getX();

    double getY();

    double getZ();

    double getW();

    double getVelocity();

    void setX(double x);

    void setY(double y);
}
