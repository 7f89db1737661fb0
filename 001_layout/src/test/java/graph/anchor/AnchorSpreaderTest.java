package graph.anchor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Checks AnchorSpreader on a 40 by 40 hub. The hub has an edge to right, whose source end sits at
 * offset (20, 0), and an edge to down. right gets no candidates. The hub's candidates stay within
 * its half size of 20, appear on sides 1, 2, 4 and 8, and avoid the used edge end.
 */
class AnchorSpreaderTest {
    @Test
    void spreadsCandidatesOverTheFreeSidesClearOfEdgeEnds() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode hub = g.createNode(40, 40), right = g.createNode(10, 10), down = g.createNode(10, 10), leaf = g.createNode(10, 10);
        g.setCenter(right, 60, 0);
        g.setCenter(down, 0, 60);
        g.setCenter(leaf, 0, 90);
        // Sets the hub-to-right edge's source end at offset (20, 0), on the hub's border at x =
        // 20.
        g.setSourceOffset(g.createEdge(hub, right), new o.C.LayoutPoint(20, 0));
        g.createEdge(hub, down);
        g.createEdge(down, leaf);
        base.NodeList nodes = new base.NodeList();
        nodes.add(hub);
        nodes.add(right);
        AnchorModel model = new AnchorModel(g, nodes);
        new AnchorSpreader(new AnchorLayouter(5, null, 0)).spreadAnchors(model);

        assertTrue(((graph.PortCandidates) model.candidates.get(right)).isEmpty());
        // Counts candidates by side value, so slots 1, 2, 4 and 8 of the nine are used.
        int[] perSide = new int[9];
        for (Object c : (graph.PortCandidates) model.candidates.get(hub)) {
            graph.PortSpec p = ((graph.PortCandidate) c).getSpec();
            perSide[p.getSide()]++;
            assertTrue(Math.abs(p.x) <= 20 && Math.abs(p.y) <= 20);
            if (p.getSide() == 4) {
                assertEquals(20, p.x);
                // Side 4 candidates lie at x = 20 and keep |y| of at least 5, clear of the edge
                // end at (20, 0).
                assertTrue(Math.abs(p.y) >= 5);
            }
        }
        // Side 1 gets exactly six candidates; sides 2, 4 and 8 each get at least one.
        assertEquals(6, perSide[1]);
        assertTrue(perSide[2] > 0 && perSide[4] > 0 && perSide[8] > 0);
    }
}
