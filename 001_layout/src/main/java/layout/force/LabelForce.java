package layout.force;

import layout.force.grid.Cell;
import layout.force.grid.Grid;

/**
 * Repulsion, node by node, from the node's own cell, the cells around it and the cells its edges lead to: the finest
 * of the three appliers, for the hot start of a layout.
 */
class LabelForce extends ForceApplier {
    LabelForce(ForceLayout layout, Marker marker) {
        super(layout, marker);
    }

    protected void apply(NodeState node, LayoutContext context, MutableVector3D result) {
        Vector3D position = node.getPosition();
        Grid gridding = Grids.forGraph(context.getGraph());
        Cell cell = gridding.getCellAt(position.getX(), position.getY());
        applyToLinks(node, result, cell, position);
        applyToNeighbourCells(node, result, gridding, cell, position);
        applyToLinkedCells(node, result, gridding, cell, position);
    }
}
