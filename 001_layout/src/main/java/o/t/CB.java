package o.t;

/** The layout of a node: centre and size; C() is the height. */
public class CB {
    public double x, y, width, height;

    public double C() { return height; }
}
