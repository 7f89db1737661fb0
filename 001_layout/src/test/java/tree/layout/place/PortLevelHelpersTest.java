/*
 * Tests two placement helpers on small hand-built graphs. The first fills level 0 of a Levels
 * table with two nodes, checks the level's size, extents and width once an offset is set, and
 * reads a node's level back through NodeLevelMap. The second runs a port assignment through
 * PortAssignmentWrapper with a registered port group.
 */
package tree.layout.place;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PortLevelHelpersTest {
    @Test
    void levelsGrowTheirExtentsAndMapNodesToLevels() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode a = g.createNode(10, 20), b = g.createNode(10, 40);
        g.setCenter(a, 0, 10);
        g.setCenter(b, 30, 20);
        g.setTargetOffset(g.createEdge(a, b), new o.C.LayoutPoint(0, -25));
        Levels levels = new Levels(g);
        PortConstraints pc = new PortConstraints(g);
        // Both nodes go to level 0 with the same direction, so the level collects both and its
        // extents must cover both.
        levels.put(a, 0, new NodeBounds(Direction.DOWN, pc.getPortInfo(a)), Direction.DOWN);
        levels.put(b, 0, new NodeBounds(Direction.DOWN, pc.getPortInfo(b)), Direction.DOWN);
        LevelInfo level = Levels.levelAt(levels, 0);
        level.setOffset(15);
        assertEquals(2, level.getNodes().size());
        assertEquals(5, level.getLeftExtent(), 1e-9);
        assertEquals(40, level.getRightExtent(), 1e-9);
        assertEquals(55, level.getTotalWidth(), 1e-9);
        assertEquals(0, new NodeLevelMap(new LayoutState(levels)).getInt(b));
    }

    @Test
    void edgesToOnePortGroupShareTheFirstEdgesAnchor() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode p = g.createNode(10, 10), q1 = g.createNode(1, 1), q2 = g.createNode(1, 1);
        g.createEdge(p, q1);
        g.createEdge(p, q2);
        PortGraphBuilder builder = new PortGraphBuilder();
        o.y.GraphNodeList group = new o.y.GraphNodeList();
        group.add(q1);
        group.add(q2);
        // The group is registered under q1 only, yet the wrapper treats q2 as part of it.
        builder.portGraph.portMap.put(q1, group);
        PortAssignment spread = (graph, node) -> {
            double x = -5;
            // Each out-edge gets a source offset 10 right of the one before, starting at -5, so
            // ungrouped edges would leave p at different points.
            for (o.y.GraphEdgeCursor e = node.outEdges(); e.ok(); e.next(), x += 10) graph.setSourceOffset(e.edge(), new o.C.LayoutPoint(x, 5));
        };
        new PortAssignmentWrapper(builder, spread).assign(g, p);
        assertEquals(g.getSourcePoint(p.firstOutEdge()), g.getSourcePoint(q2.firstInEdge()));
        // -5 is the first edge's offset, not the +5 the loop gave the other edge.
        assertEquals(-5, g.getSourcePoint(q2.firstInEdge()).x);
    }
}
