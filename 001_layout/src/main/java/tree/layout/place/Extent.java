package tree.layout.place;

/** One level of a contour: half the node size and the offset from the level above. */
class Extent {
    double size;
    double distance;

    Extent(double size, double distance) {
        this.size = size;
        this.distance = distance;
    }
}
