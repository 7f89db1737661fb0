package o.t;

/** The layout of a node: centre and size. */
public class DefaultNodeLayout extends graph.NodeLayout {
}
