package tree.layout.place;

/** The left and right contours of a subtree and its offset from its parent. */
class ContourInfo {
    o.y.ItemDeque leftContour = new o.y.ItemDeque();
    o.y.ItemDeque rightContour = new o.y.ItemDeque();
    double cOffset;

    /** The contour of a leaf. */
    ContourInfo(TreeLayouter layouter, o.y.GraphNode node) {
        leftContour.append(new Extent(layouter.graph.getWidth(node) / 2.0, 0));
        rightContour.append(new Extent(layouter.graph.getWidth(node) / 2.0, 0));
    }

    ContourInfo(TreeLayouter layouter, o.y.ItemDeque leftContour, o.y.ItemDeque rightContour, double cOffset) {
        this.leftContour = leftContour;
        this.rightContour = rightContour;
        this.cOffset = cOffset;
    }
}
