package app.algo;

/** Tree algorithms. */
public class TreeFactory {
    /** The root: the first node without in-edges. */
    public static app.base.Node findRoot(o.t.DefaultLayoutGraph graph) {
        return o.d.TreeAlgorithms.findRoot(graph);
    }
}
