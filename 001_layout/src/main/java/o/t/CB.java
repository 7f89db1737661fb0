package o.t;

/** The layout of a node: centre and size; height() is the height. */
public class CB extends graph.NodeLayout {
    public double height() { return height; }
}
