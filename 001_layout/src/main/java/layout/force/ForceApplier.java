/*
 * Adds repulsive pushes on one node into a result vector. applyTo stores the context's layout
 * model, which toNode needs to turn graph nodes into node states, and only then calls the
 * subclass's apply. The helpers visit the nodes of one cell, of linked or neighbouring cells, or
 * every grid cell, and all of them end in applyPull. applyPull adds a push away from each other
 * body, scaled by the owning ForceLayout's alpha and iteration exponent, both read fresh on every
 * call.
 */
package layout.force;

import java.util.Iterator;
import java.util.List;

import o.y.GraphNode;
import base.NodeList;
import layout.force.grid.Cell;
import layout.force.grid.Grid;
import layout.force.grid.QuadCell;

//abstract baseclass for force appliers that get a node and the context
abstract class ForceApplier {

    /**
     * Read on every applyPull call through ForceLayout's static accessors, so new alpha or
     * iteration values take effect on the next pull.
     */
    private final ForceLayout layout;

    /**
     * Only applyTo assigns this field, and toNode reads it, so the helpers are meant to run inside
     * apply after applyTo has set the current model.
     */
    protected LayoutModel source;

    private ForceApplier(ForceLayout layout) {
        this.layout = layout;
    }

    ForceApplier(ForceLayout layout, Marker marker) {
        this(layout);
    }

    void applyTo(NodeState node, LayoutContext context, MutableVector3D result) {
        // This assignment must come before apply, because apply's helpers reach toNode, which
        // reads source.
        this.source = context.getGraph();

        apply(node, context, result);
    }

    protected abstract void apply(NodeState node, LayoutContext context, MutableVector3D result);

    void applyToLinks(NodeState node, MutableVector3D result, Cell cell,
            Vector3D position) {
        // Copies the cell's node list so the removal leaves the cell itself unchanged, and drops
        // the node itself so it is not pushed by its own position.
        NodeList linkedNodes = new NodeList(cell.getContent().getNodes());
        linkedNodes.remove(node.getNode());
        applyToNodes(node, result, linkedNodes, position);
    }

    void applyToLinkedCells(NodeState node, MutableVector3D result, Grid gridding, Cell cell,
            Vector3D position) {
        for (Iterator it = gridding.getLinkedCells(cell).iterator(); it.hasNext();) {
            QuadCell other = (QuadCell) it.next();
            applyToLinks(node, result, other.getContent(), position);
        }
    }

    void applyToNodes(NodeState node, MutableVector3D result, List others, Vector3D position) {
        for (int i = 0; i < others.size(); ++i) {
            GraphNode otherNode = (GraphNode) others.get(i);
            applyToNode(node, result, position, toNode(otherNode));
        }
    }

    void applyToNode(NodeState node, MutableVector3D result,
            Vector3D position, NodeState other) {
        // A fixed other node adds nothing to the result.
        if (other.isFixed()) {
            //ignore this node in case it is fixed
        } else {
            Vector3D otherPos = other.getPosition();
            double dx = position.getX() - otherPos.getX();
            double dy = position.getY() - otherPos.getY();
            double dz = position.getZ() - otherPos.getZ();
            applyPull(dx, dy, dz, other.getRadius(), 1, node, result);
        }
    }

    /**
     * Pushes along (dx, dy, dz), which points from the other body to this node. The push grows as
     * the gap between the two surfaces shrinks, and weight lets a single call stand for several
     * bodies.
     */
    void applyPull(double dx, double dy, double dz,
            double otherRadius,
            int weight,
            NodeState node, MutableVector3D result) {
        final double dist3d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A zero distance has no direction, and returning here also avoids dividing by zero below.
        if (dist3d == 0) {
            return;
        }

        // distance without both radii, at least 0.001
        double dist = Math.max(
                dist3d - (node.getRadius() + otherRadius),
                0.001);
        // Gives a push of size weight * (alpha / dist)^iterations. For example, with dx = 7, dy =
        // dz = 0, both radii 1, alpha 10, iterations 2 and weight 1: dist3d = 7, dist = 5, factor
        // = (10/5)^2 / 7 = 4/7, so 4 is added to x.
        double factor = weight *
        MathUtil.pow(ForceLayout.getAlpha(layout) / dist,
            ForceLayout.getIterationsOf(layout)) / dist3d;
        result.add(dx * factor, dy * factor, dz * factor);
    }

    void applyToNeighbourCells(NodeState node, MutableVector3D result, Grid gridding, Cell cell,
            Vector3D position) {
        for (Iterator it = gridding.getNeighbourCells(cell).iterator(); it.hasNext();) {
            QuadCell other = (QuadCell) it.next();
            applyToLinks(node, result, other.getContent(), position);
        }
    }

    void applyToCloseCells(NodeState node, MutableVector3D result, Grid gridding, Cell cell,
            Vector3D position) {
        for (Iterator it = gridding.getNeighbourCells(cell).iterator(); it.hasNext();) {
            QuadCell other = (QuadCell) it.next();
            //cells beyond their limit contribute their nodes, the others only their center
            if (other.getExtent() > other.getLimit()) {
                applyToLinks(node, result, other.getContent(), position);
            } else {
                applyToCell(node, result, other, position);
            }
        }
    }

    private void applyToCell(NodeState node, MutableVector3D result,
            QuadCell other, Vector3D position) {
        // An empty cell is skipped, because a weight of zero would add nothing anyway.
        if (other.getNodeCount() == 0) {
            return;
        }

        //pull relative to the cell center, weighted by the node count of the cell
        applyPull(position.getX() - other.getCenterX(),
                  position.getY() - other.getCenterY(),
                  position.getZ() - other.getCenterZ(),
                  15,
                  other.getNodeCount(),
                  node,
                  result);
    }

    void applyToCells(NodeState node, MutableVector3D result, Grid gridding, Cell cell,
            Vector3D position) {
        Cell[][] cells = gridding.getCells();
        for (int i = 0; i < cells.length; i++) {
            Cell[] row = cells[i];
            for (int j = 0; j < row.length; j++) {
                QuadCell other = (QuadCell) row[j];
                // The node's own cell is skipped here, since callers such as QuadTreeForce handle
                // its nodes one by one.
                if (other != cell) {
                    applyToCell(node, result, other, position);
                }
            }
        }
    }

    NodeState toNode(GraphNode node) {
        // Relies on source, which applyTo sets.
        return source.getNodeState(node);
    }
}
