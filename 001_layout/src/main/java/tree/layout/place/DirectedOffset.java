package tree.layout.place;

/** Where a node starts along a direction: its side facing the previous level, and the direction's sign. */
class DirectedOffset {
    private final double position;
    private final int sign;

    DirectedOffset(Direction d, o.t.DefaultNodeLayout node) {
        double centre = d.vertical ? node.y : node.x, size = d.vertical ? node.height : node.width;
        this.position = centre - d.sign * size / 2;
        this.sign = d.sign;
    }

    double getPosition() {
        return position;
    }

    int getSign() {
        return sign;
    }
}
