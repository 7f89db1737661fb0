package tree.layout.place;

/** The area a node takes with its ports. */
class PortInfo {
    final double minX, minY, maxX, maxY;

    PortInfo(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
