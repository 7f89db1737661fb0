package tree.layout.place;

/** Orders out-edges by the node order of their targets, the edges back to the root last. */
class SortingComparator extends DefaultComparator {
    private o.y.N root;

    void setRoot(o.y.N root) {
        this.root = root;
    }

    public int compare(Object a, Object b) {
        boolean ra = ((o.y.w) a).target() == root, rb = ((o.y.w) b).target() == root;
        return ra != rb ? (ra ? 1 : -1) : super.compare(a, b);
    }
}
