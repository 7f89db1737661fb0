package tree.layout.place;

/** Orders out-edges by the node order of their targets, the edges back to the root last. */
class SortingComparator extends DefaultComparator {
    private o.y.GraphNode root;

    void setRoot(o.y.GraphNode root) {
        this.root = root;
    }

    public int compare(Object a, Object b) {
        boolean ra = ((o.y.GraphEdge) a).target() == root, rb = ((o.y.GraphEdge) b).target() == root;
        return ra != rb ? (ra ? 1 : -1) : super.compare(a, b);
    }
}
