package o.t;

/** A layout algorithm: canLayout says whether it can lay out the graph, doLayout lays it out. */
public abstract class Ca {
    public abstract boolean canLayout(W graph);

    public abstract void doLayout(W graph);
}
