package graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * Checks EdgeChain cells, which number their nodes and are renumbered when a cell is inserted in
 * front of them or removed. Also checks that EdgeEndpoints flips its default port sides, and that
 * NodeInfo moves a set of nodes as one box.
 */
class RoutingCellsTest {
    @Test
    void cellsNumberTheirNodesAndSequencesReindex() {
        HashMap data = new HashMap();
        // NodeData is made on first request and kept in the map, so the test can read the
        // positions the cells write.
        EdgeChain chain = new EdgeChain(n -> data.computeIfAbsent(n, k -> new NodeData()));
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode a = g.createNode(10, 10), b = g.createNode(10, 10), c = g.createNode(10, 10);
        ChainCell second = (ChainCell) chain.insertCell((byte) 0, 0);
        // Inserting at index 0 puts first in front and moves second to index 1.
        ChainCell first = (ChainCell) chain.insertCell((byte) 1, 0);
        assertEquals(1, second.getIndex());
        first.addNode(a);
        first.addNode(b);
        first.addNode(b);
        first.addNode(c);
        // After removing b only a and c remain, whether or not the second add of b was kept, and
        // c's position is renumbered to 1.
        first.removeNode(b);
        assertEquals(2, first.getNodes().size());
        assertEquals(1, ((NodeData) data.get(c)).position);
        first.removeSelf();
        // Once first is removed, second moves back to index 0.
        assertEquals(0, second.getIndex());
    }

    @Test
    void flippedDefaultsFaceTheOtherSideAndNodesMoveAsOne() {
        EdgeEndpoints ends = new EdgeEndpoints(null, graph.PortSpec.create(1, true), graph.PortSpec.create(4, false));
        ends.updateDefaults(true);
        // updateDefaults with true and then false moves the start from side 1 to 2 and the end
        // from side 4 to 8.
        ends.updateDefaults(false);
        assertEquals(2, ends.getStart().getSide());
        assertEquals(8, ends.getEnd().getSide());

        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        base.NodeList nodes = new base.NodeList();
        nodes.add(g.createNode(10, 20));
        nodes.add(g.createNode(10, 10));
        g.setCenter((o.y.GraphNode) nodes.get(1), 30, 0);
        NodeInfo info = new NodeInfo(nodes, false, true, g);
        // The first node (10 by 20, at the origin) spans x -5..5, and the second (10 by 10, at
        // (30, 0)) spans x 25..35, so the box centre is x = 15. Moving the centre to 100 shifts
        // every node by 85, which puts the first node at x = 85.
        info.centerAt(new geom.Point(100, 100));
        assertEquals(new geom.Point(100, 100), info.getCenter());
        assertEquals(85, g.getCenterX((o.y.GraphNode) nodes.get(0)), 1e-9);
    }
}
