package tree.layout.place;

import java.util.Comparator;

/** Orders out-edges by the node order of their targets. */
class DefaultComparator implements Comparator {
    public int compare(Object a, Object b) {
        return Integer.compare(((o.y.w) a).target().index, ((o.y.w) b).target().index);
    }
}
