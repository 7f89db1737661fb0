package layout.force;

import java.util.List;

import layout.force.grid.Grid;

/** Builds the grid of a layout's particles, once per iteration. */
final class Grids {
    private Grids() {
    }

    /**
     * The grid of the particles as they are now: about two nodes per cell on average, cells wider than four times
     * the spacing are taken node by node.
     */
    static Grid forGraph(LayoutModel model) {
        if (model.grid != null) return model.grid;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < model.states.size(); i++) {
            NodeState s = (NodeState) model.states.get(i);
            minX = Math.min(minX, s.getX());
            minY = Math.min(minY, s.getY());
            maxX = Math.max(maxX, s.getX());
            maxY = Math.max(maxY, s.getY());
        }
        int n = Math.max(1, (int) Math.ceil(Math.sqrt(model.nodeCount() / 2.0)));
        double size = Math.max(maxX - minX, maxY - minY) + 1;
        Grid grid = new Grid(minX, minY, size, n, model.settingsSpacing * 4);
        for (int i = 0; i < model.states.size(); i++) {
            NodeState s = (NodeState) model.states.get(i);
            grid.add(s.getNode(), s.getX(), s.getY(), s.getZ());
        }
        for (int i = 0; i < model.states.size(); i++) {
            NodeState s = (NodeState) model.states.get(i);
            List neighbours = model.getNeighbours(s);
            for (int k = 0; k < neighbours.size(); k++) grid.link(s.getNode(), ((NodeState) neighbours.get(k)).getNode());
        }
        return model.grid = grid;
    }
}
