/*
 * Combines two kinds of repulsion. Nodes in the same grid cell push one by one, and every other
 * cell pushes as one weighted body at its center.
 */
package layout.force;

import layout.force.grid.Cell;
import layout.force.grid.Grid;

//applies the nodes of the own cell and the centers of all other cells
class QuadTreeForce extends ForceApplier {

    private final ForceLayout layout;

    private QuadTreeForce(ForceLayout layout) {
        super(layout, null);
        this.layout = layout;
    }

    QuadTreeForce(ForceLayout layout, Marker marker) {
        this(layout);
    }

    protected void apply(NodeState node, LayoutContext context, MutableVector3D result) {
        Vector3D position = node.getPosition();
        Grid gridding = Grids.forGraph(context.getGraph());
        // Finds the grid cell that contains the node, using only its x and y.
        Cell cell = gridding.getCellAt(position.getX(), position.getY());
        // The own cell is handled here node by node, and applyToCells then skips this same cell.
        applyToLinks(node, result, cell, position);
        applyToCells(node, result, gridding, cell, position);
    }
}
