package graph.anchor;

/** Places edge anchors on node sides: the minimum distance between them and the grid they keep to. */
class AnchorLayouter {
    private final double minimumDistance;
    private final int gridSpacing;
    private final Grid grid;

    /** Without a grid when grid is null. */
    AnchorLayouter(double minimumDistance, Grid grid, int gridSpacing) {
        this.minimumDistance = minimumDistance;
        this.grid = grid;
        this.gridSpacing = gridSpacing;
    }

    double getMinimumDistance() {
        return minimumDistance;
    }

    boolean isGridEnabled() {
        return grid != null;
    }

    int getGridSpacing() {
        return gridSpacing;
    }

    static Grid gridOf(AnchorLayouter layouter) {
        return layouter.grid;
    }

    /** The side masks of GeometryUtil.sides: top, bottom, right, left. */
    static int[] sideMasks() {
        return new int[] {1, 2, 4, 8};
    }
}
