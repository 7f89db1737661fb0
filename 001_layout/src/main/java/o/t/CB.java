package o.t;

/** The layout of a node: centre and size; C() is the height. */
public class CB extends graph.NodeLayout {
    public double C() { return height; }
}
