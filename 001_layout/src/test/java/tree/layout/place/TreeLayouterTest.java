/*
 * Lays out small graphs with TreeLayouter and checks the placement. The first builds a two-level
 * tree rooted at r. It checks that parents are centred over their children and that levels stack
 * by node height plus the node separation. It also checks that siblings and neighbouring subtrees
 * stay apart by width plus the level separation. The second checks that a three-node cycle is
 * refused with an InvalidGraphException and its message.
 */
package tree.layout.place;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TreeLayouterTest {
    @Test
    void centresParentsStacksLevelsAndKeepsSubtreesApart() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode r = g.createNode(30, 30), a = g.createNode(30, 30), b = g.createNode(30, 30);
        o.y.GraphNode a1 = g.createNode(30, 30), a2 = g.createNode(30, 30), b1 = g.createNode(30, 30);
        g.createEdge(r, a);
        g.createEdge(b, r); // directed away from the root by the layout
        g.createEdge(a, a1);
        g.createEdge(a, a2);
        g.createEdge(b, b1);
        o.y.GraphNodeMap roots = new o.y.GraphNodeMap();
        // Only r is marked true in the map registered under PORT_KEY, so r is the node the tree is
        // grown from.
        roots.set(r, true);
        g.addDataProvider(TreeLayouter.PORT_KEY, roots);
        TreeLayouter t = new TreeLayouter();
        t.doLayout(g);
        assertEquals((g.getCenterX(a1) + g.getCenterX(a2)) / 2, g.getCenterX(a), 1e-9);
        assertEquals((g.getCenterX(a) + g.getCenterX(b)) / 2, g.getCenterX(r), 1e-9);
        assertEquals(g.getCenterY(r) + 30 + t.getNodeSeparation(), g.getCenterY(a), 1e-9);
        assertEquals(g.getCenterY(a), g.getCenterY(b), 1e-9);
        assertEquals(g.getCenterY(a) + 30 + t.getNodeSeparation(), g.getCenterY(b1), 1e-9);
        // a2 lies right of a1, as the next check shows, so this asserts that a's subtree ends
        // before b's subtree begins.
        assertTrue(g.getCenterX(a2) + 30 + t.getLevelSeparation() <= g.getCenterX(b1) + 1e-9);
        assertEquals(30 + t.getLevelSeparation(), g.getCenterX(a2) - g.getCenterX(a1), 1e-9);
    }

    @Test
    void refusesAGraphThatIsNotATree() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode x = g.createNode(10, 10), y = g.createNode(10, 10), z = g.createNode(10, 10);
        g.createEdge(x, y);
        g.createEdge(y, z);
        g.createEdge(z, x);
        assertEquals("Graph is not a tree", assertThrows(o.y.InvalidGraphException.class, () -> new TreeLayouter().doLayout(g)).getMessage());
    }
}
