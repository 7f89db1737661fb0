package o.t;

/** A layout algorithm: canLayout says whether it can lay out the graph, doLayout lays it out. */
public abstract class LayoutAlgorithm {
    public abstract boolean canLayout(DefaultLayoutGraph graph);

    public abstract void doLayout(DefaultLayoutGraph graph);
}
