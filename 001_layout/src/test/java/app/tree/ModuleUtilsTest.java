package app.tree;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.elements.*;

/**
 * Checks ModuleUtils. copyNodeData shares or copies each node's data depending on its flag.
 * clearSpecialChildren gives a branch element a Placeholder and leaves plain elements alone.
 * secondsToMillis keeps large values correct.
 */
class ModuleUtilsTest {
    @Test
    void copiesOrSharesNodeDataAndClearsBranchesAndGroups() {
        app.graph.routing.LayerBase layer = new app.graph.routing.LayerBase();
        o.y.GraphNode n = layer.graph.createNode(10, 10);
        app.base.PropertyWriter shared = new app.base.PropertyWriter(), copied = new app.base.PropertyWriter();
        ModuleUtils.copyNodeData(layer, shared, false);
        ModuleUtils.copyNodeData(layer, copied, true);
        assertSame(layer.getNodeData(n), shared.get(n));
        // With the flag false the stored data is the layer's own object; with true it is a
        // different one.
        assertNotSame(layer.getNodeData(n), copied.get(n));

        ElementContainer cont = new ElementContainer();
        ItemList list = new ItemList();
        Element plain = new Element(), branch = new BranchElement();
        plain.setContent("text");
        list.add(plain);
        list.add(branch);
        cont.lists.add(list);
        ModuleUtils.clearSpecialChildren(cont);
        assertEquals("text", plain.content);
        assertTrue(branch.content instanceof Placeholder);
        // 3,000,000 × 1000 = 3,000,000,000, which is more than Integer.MAX_VALUE, so the product
        // must be worked out as a long.
        assertEquals(3_000_000_000L, ModuleUtils.secondsToMillis(3_000_000));
    }
}
