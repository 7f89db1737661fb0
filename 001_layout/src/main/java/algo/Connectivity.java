/*
 * Splits a graph's nodes into connected components with a union-find kept in a parent map. Every
 * node starts as its own root, and each out-edge links the roots of its two ends. A final pass
 * then groups the nodes by root.
 */
package algo;

import java.util.HashMap;
import java.util.Map;

import base.NodeCursor;
import base.NodeList;
import layout.LayoutGraph;

/** Connected components of a graph. */
public final class Connectivity {
    private Connectivity() {
    }

    /** The nodes of each connected component (edge directions ignored), in node order. */
    public static NodeList[] components(LayoutGraph graph) {
        Map parent = new HashMap();
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            parent.put(c.node(), c.node());
        }
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            for (base.Edge e = c.node().firstOutEdge(); e != null; e = e.nextOutEdge()) {
                Object a = find(parent, ((app.graph.Edge) e).source()), b = find(parent, ((app.graph.Edge) e).target());
                // Hangs root a under root b. For nodes 1, 2 and 3 with edge 1→2, find(1) becomes 2
                // while 3 stays its own root.
                if (a != b) parent.put(a, b);
            }
        }
        // Insertion order makes the components come out by their first node in graph order.
        Map lists = new java.util.LinkedHashMap();
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            Object root = find(parent, c.node());
            NodeList list = (NodeList) lists.get(root);
            if (list == null) lists.put(root, list = new NodeList());
            list.add(c.node());
        }
        return (NodeList[]) lists.values().toArray(new NodeList[0]);
    }

    private static Object find(Map parent, Object n) {
        Object p;
        while ((p = parent.get(n)) != n) n = p;
        return n;
    }
}
