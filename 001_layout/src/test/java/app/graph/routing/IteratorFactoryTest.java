package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Checks the items that IteratorFactory's iterators give for a type mask on two nodes and one
 * edge. Mask 1 gives the nodes, 16 on the incoming side gives them in reverse, 2 gives the edge,
 * 128 gives nothing, and 3 gives nodes and edge in an order set by the direction and selectedOnly.
 */
class IteratorFactoryTest {
    /**
     * Drains what is left of the iterator into a list, so the order of items can be compared with
     * assertEquals.
     */
    static List all(Iterator it) {
        List list = new ArrayList();
        it.forEachRemaining(list::add);
        return list;
    }

    @Test
    void picksNodesEdgesOrBothByTypeMask() {
        LayerBase view = new LayerBase();
        o.y.GraphNode a = view.graph.createNode(10, 10), b = view.graph.createNode(10, 10);
        o.y.GraphEdge e = view.graph.createEdge(a, b);
        IteratorFactory f = new IteratorFactory();
        assertEquals(List.of(a, b), all(f.outgoingIterator(view, 1)));
        assertEquals(List.of(b, a), all(f.incomingIterator(view, 16)));
        assertEquals(List.of(e), all(f.outgoingIterator(view, 2)));
        assertFalse(f.outgoingIterator(view, 128).hasNext());
        // both masks: edges first when exactly one of selectedOnly and outgoing is set
        assertEquals(List.of(e, a, b), all(f.outgoingIterator(view, 3)));
        assertEquals(List.of(b, a, e), all(f.incomingIterator(view, 3)));
        f.setSelectedOnly(true);
        // With selectedOnly set and the outgoing direction, both flags are set, so nodes a and b
        // come before edge e.
        assertEquals(List.of(a, b, e), all(f.outgoingIterator(view, 3)));
    }
}
