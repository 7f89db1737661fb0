package layout.force.grid;

/**
 * A square cell of a {@link Grid} with the centre of its particles. Far cells act as one particle at that centre, so
 * a cell is only split into its nodes while it is wider ({@link #getExtent()}) than {@link #getLimit()}.
 */
public class QuadCell extends Cell {
    final int column, row;
    final double extent, limit;
    double sumX, sumY, sumZ;

    QuadCell(int column, int row, double extent, double limit) {
        this.column = column;
        this.row = row;
        this.extent = extent;
        this.limit = limit;
    }

    public int getNodeCount() { return nodes.size(); }

    public double getCenterX() { return nodes.isEmpty() ? 0 : sumX / nodes.size(); }

    public double getCenterY() { return nodes.isEmpty() ? 0 : sumY / nodes.size(); }

    public double getCenterZ() { return nodes.isEmpty() ? 0 : sumZ / nodes.size(); }

    /** The side length of the cell. */
    public double getExtent() { return extent; }

    /** The side length above which the cell's nodes are taken one by one. */
    public double getLimit() { return limit; }
}
