package layout.force;

import layout.force.grid.Cell;
import layout.force.grid.Grid;

/**
 * Repulsion from the nodes of the node's own cell and of the cells around it; a neighbouring cell narrower than its
 * limit pushes as one particle. Farther cells are left out.
 */
class CellForce extends ForceApplier {
    CellForce(ForceLayout layout, Marker marker) {
        super(layout, marker);
    }

    protected void apply(NodeState node, LayoutContext context, MutableVector3D result) {
        Vector3D position = node.getPosition();
        Grid gridding = Grids.forGraph(context.getGraph());
        Cell cell = gridding.getCellAt(position.getX(), position.getY());
        applyToLinks(node, result, cell, position);
        applyToCloseCells(node, result, gridding, cell, position);
    }
}
