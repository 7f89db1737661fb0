package layout.force.grid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Splits the area of the particles into n x n square cells. Cells are neighbours when they touch; a cell is linked to
 * the cells that hold the other ends of the edges of its nodes.
 */
public class Grid {
    private final QuadCell[][] cells;
    private final double minX, minY, side;
    private final Map cellOf = new HashMap();
    private final Map links = new HashMap();

    /**
     * @param minX left of the area
     * @param minY top of the area
     * @param size side length of the (square) area
     * @param n    cells per side
     * @param limit side length above which a cell's nodes are taken one by one
     */
    public Grid(double minX, double minY, double size, int n, double limit) {
        this.minX = minX;
        this.minY = minY;
        this.side = size / n;
        cells = new QuadCell[n][n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                cells[r][c] = new QuadCell(c, r, side, limit);
            }
        }
    }

    /** Puts a node at a position into its cell. */
    public void add(Object node, double x, double y, double z) {
        QuadCell cell = getCellAt(x, y);
        cell.nodes.add(node);
        cell.sumX += x;
        cell.sumY += y;
        cell.sumZ += z;
        cellOf.put(node, cell);
    }

    /** Records an edge between two nodes already added. */
    public void link(Object a, Object b) {
        Cell ca = (Cell) cellOf.get(a), cb = (Cell) cellOf.get(b);
        if (ca == null || cb == null || ca == cb) return;
        linksOf(ca).add(cb);
        linksOf(cb).add(ca);
    }

    private Set linksOf(Cell cell) {
        Set set = (Set) links.get(cell);
        if (set == null) links.put(cell, set = new LinkedHashSet());
        return set;
    }

    /** The cell holding the position; positions outside fall into the nearest border cell. */
    public QuadCell getCellAt(double x, double y) {
        int n = cells.length;
        int c = Math.max(0, Math.min(n - 1, (int) ((x - minX) / side)));
        int r = Math.max(0, Math.min(n - 1, (int) ((y - minY) / side)));
        return cells[r][c];
    }

    public Cell[][] getCells() {
        return cells;
    }

    /** The up to eight cells around the given one. */
    public Collection getNeighbourCells(Cell cell) {
        QuadCell q = (QuadCell) cell;
        List result = new ArrayList();
        for (int r = q.row - 1; r <= q.row + 1; r++) {
            for (int c = q.column - 1; c <= q.column + 1; c++) {
                if ((r != q.row || c != q.column) && r >= 0 && c >= 0 && r < cells.length && c < cells.length) {
                    result.add(cells[r][c]);
                }
            }
        }
        return result;
    }

    /** The cells holding the other ends of the edges of the cell's nodes. */
    public Collection getLinkedCells(Cell cell) {
        Set set = (Set) links.get(cell);
        return set == null ? new ArrayList() : set;
    }
}
