package app.tree;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * Checks that PackageMenuBuilder turns a package tree into nested menus, sub-packages first, and
 * that each item passes its Config to the callback. Also checks that TreeConstraintBuilder accepts
 * a full binary tree of seven nodes but throws once a node has three children.
 */
class PackageMenuBuilderTest {
    @Test
    void buildsTheMenuOfAPackageTreeAndRunsTheChosenConfiguration() {
        PackageNode root = new PackageNode("demos"), sub = new PackageNode("layout");
        Config tree = new Config(), organic = new Config();
        root.children.add(sub);
        root.configs.put("tree", tree);
        sub.configs.put("organic", organic);
        ArrayList ran = new ArrayList();
        JMenu menu = new PackageMenuBuilder(root, ran::add).createMenu();
        assertEquals("demos", menu.getText());
        // Index 0 of the root menu is the sub-package's menu, and index 1 is the root's own "tree"
        // item.
        JMenu subMenu = (JMenu) menu.getItem(0);
        assertEquals("layout", subMenu.getText());
        subMenu.getItem(0).doClick(0);
        ((JMenuItem) menu.getItem(1)).doClick(0);
        // ran keeps the click order: organic from the sub-menu, then tree.
        assertEquals(java.util.List.of(organic, tree), ran);
    }

    @Test
    void constrainsABinaryTreeAndRefusesOthers() {
        o.t.DefaultLayoutGraph g = new o.t.DefaultLayoutGraph();
        o.y.GraphNode[] n = new o.y.GraphNode[7];
        for (int i = 0; i < 7; i++) n[i] = g.createNode(10, 10);
        // The parent of node i is (i - 1) / 2: 1 and 2 hang under 0, 3 and 4 under 1, and 5 and 6
        // under 2.
        for (int i = 1; i < 7; i++) g.createEdge(n[(i - 1) / 2], n[i]);
        TreeConstraintBuilder b = new TreeConstraintBuilder();
        b.graph = g;
        b.setupTree();
        // The tree has three inner nodes (0, 1, 2) and four leaves (3 to 6), matching the counts
        // of rules and pairs.
        assertEquals(3, b.rules.size());
        assertEquals(4, b.pairs.size());
        g.createEdge(n[0], g.createNode(10, 10));
        // n[0] now has a third child, and setupTree throws IllegalStateException.
        assertThrows(IllegalStateException.class, b::setupTree);

        int[] updates = {0};
        // Running the DeferredRefresh calls the Controller's callback once.
        new DeferredRefresh(new Controller(() -> updates[0]++)).run();
        assertEquals(1, updates[0]);
    }
}
