package graph.anchor;

/** A grid by its origin. */
class Grid {
    private final geom.Point origin;

    Grid(geom.Point origin) {
        this.origin = origin;
    }

    geom.Point getOrigin() {
        return origin;
    }
}
