package tree.layout.place;

import java.util.Comparator;

/** Orders out-edges by the node order of their targets. */
class DefaultComparator implements Comparator {
    public int compare(Object a, Object b) {
        return Integer.compare(((o.y.GraphEdge) a).target().index, ((o.y.GraphEdge) b).target().index);
    }
}
