package graph;

/** The layout of a node: its centre and size. */
public class NodeLayout {
    public double x, y, width, height;
}
