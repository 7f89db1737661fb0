package app.layout.compaction;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Checks that compactors lay out a two-layer tree of 20 by 20 nodes: a over c, and b over d and e.
 * Neighbours must be at least the minimum gap apart, and each parent must be centred over its
 * children. SpacingWrapper must also widen gaps for node labels.
 */
class CompactionTest {
    private final o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
    private final o.y.GraphNode a = g.createNode(20, 20), b = g.createNode(20, 20);
    private final o.y.GraphNode c = g.createNode(20, 20), d = g.createNode(20, 20), e = g.createNode(20, 20);

    /**
     * Adds the edges and returns the top and bottom layers. Each test calls it once: JUnit makes a
     * new instance, and so a new graph, for each test, and a second call would add the edges
     * again.
     */
    private base.NodeList[] layers() {
        g.createEdge(a, c);
        g.createEdge(b, d);
        g.createEdge(b, e);
        base.NodeList top = new base.NodeList(), bottom = new base.NodeList();
        top.add(a);
        top.add(b);
        bottom.add(c);
        bottom.add(d);
        bottom.add(e);
        return new base.NodeList[] {top, bottom};
    }

    /**
     * Free space between two neighbouring 20-wide nodes: the distance between centres minus two
     * half widths of 10.
     */
    private double gap(o.y.GraphNode left, o.y.GraphNode right) {
        return g.getCenterX(right) - g.getCenterX(left) - 20;
    }

    @Test
    void keepsTheMinimumDistanceAndCentresParents() {
        Compactor compactor = new CoordinateCompactor();
        compactor.setMinimumDistance(15);
        compactor.layout(g, layers(), null);
        assertTrue(gap(a, b) >= 15 - 1e-9);
        // In the bottom layer c, d and e are packed at exactly the minimum gap of 15.
        assertEquals(15, gap(c, d), 1e-9);
        assertEquals(15, gap(d, e), 1e-9);
        assertEquals(g.getCenterX(a), g.getCenterX(c), 1e-9);
        // a has one child, so it sits straight over c. b sits at the midpoint of d and e.
        assertEquals((g.getCenterX(d) + g.getCenterX(e)) / 2, g.getCenterX(b), 1e-9);
    }

    @Test
    void widensForLabelsAndRejectsNegativeMinima() {
        g.nodeLabels.put(d, new app.layout.NodeLabel[] {new app.layout.NodeLabel(new app.geometry.Rect(-30, 0, 30, 10))});
        Compactor compactor = new SpacingWrapper(new CoordinateCompactor());
        compactor.setMinimumDistance(15);
        compactor.layout(g, layers(), null);
        // The label on d widens the gap between c and d by 20, while d and e keep 15.
        assertEquals(15 + 20, gap(c, d), 1e-9);
        assertEquals(15, gap(d, e), 1e-9);
        // No provider under LEFT_SPACING_KEY is left on the graph after the run.
        assertNull(g.getDataProvider(Compactor.LEFT_SPACING_KEY));
        assertThrows(IllegalArgumentException.class, () -> compactor.setMinimumGap(-1));
    }
}
