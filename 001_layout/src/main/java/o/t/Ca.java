package o.t;

/** A layout algorithm: d_5 says whether it can lay out the graph, d_21 lays it out. */
public abstract class Ca {
    public abstract boolean d_5(W graph);

    public abstract void d_21(W graph);
}
