package o.t;

/** The layout of a node: centre and size. */
public class CB extends graph.NodeLayout {
}
