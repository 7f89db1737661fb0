package app.layout.compaction;

import java.util.Comparator;

/** Orders edges by the layer position of their sources (for in-edges) or of their targets. */
class OrderComparator implements Comparator {
    private final int[] order;
    private final boolean bySource;

    OrderComparator(int[] order, boolean bySource) {
        this.order = order;
        this.bySource = bySource;
    }

    public int compare(Object a, Object b) {
        app.graph.Edge e = (app.graph.Edge) a, f = (app.graph.Edge) b;
        return bySource ? Integer.compare(order[e.source().index()], order[f.source().index()])
                : Integer.compare(order[e.target().index()], order[f.target().index()]);
    }
}
