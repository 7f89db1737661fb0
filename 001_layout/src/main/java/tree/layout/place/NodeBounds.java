package tree.layout.place;

/** The first and last coordinate of a node with its ports along a direction. */
class NodeBounds {
    private final double left, right;

    NodeBounds(Direction d, PortInfo p) {
        this.left = d.vertical ? p.minY : p.minX;
        this.right = d.vertical ? p.maxY : p.maxX;
    }

    double getLeft() {
        return left;
    }

    double getRight() {
        return right;
    }
}
