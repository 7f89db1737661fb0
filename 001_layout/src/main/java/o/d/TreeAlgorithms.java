/*
 * Tree checks on a DefaultLayoutGraph that treat edges as undirected. isTree tests the edge count
 * and connectivity, findRoot picks a start node, and directFromRoot turns the edges of a
 * breadth-first spanning tree away from that root. It also takes every non-tree edge out of
 * graph.edges and out of its nodes' edge lists.
 */
package o.d;

import java.util.HashSet;

import o.t.DefaultLayoutGraph;
import o.y.GraphNode;
import o.y.GraphEdge;

/** Tree algorithms. */
public class TreeAlgorithms {
    /** Whether the graph, edge directions ignored, is a tree (or empty). */
    public static boolean isTree(DefaultLayoutGraph graph) {
        if (graph.isEmpty()) return true;
        // A tree on n nodes has exactly n - 1 edges, so 4 nodes with 4 edges fail here before any
        // walk.
        if (graph.edges.size() != graph.nodes.size() - 1) return false;
        HashSet seen = new HashSet();
        o.y.ItemDeque stack = new o.y.ItemDeque();
        stack.pushFront(graph.nodes.get(0));
        while (!stack.isEmpty()) {
            GraphNode n = (GraphNode) stack.popFront();
            // Nodes on a cycle are pushed more than once, so a node already seen is skipped and
            // each node is expanded only once.
            if (!seen.add(n)) continue;
            for (o.y.GraphEdgeCursor e = n.outEdges(); e.ok(); e.next()) stack.pushFront(e.edge().target());
            for (o.y.GraphEdgeCursor e = n.inEdges(); e.ok(); e.next()) stack.pushFront(e.edge().source());
        }
        // With n - 1 edges, reaching every node from the first one means the graph is connected
        // and therefore a tree.
        return seen.size() == graph.nodes.size();
    }

    /** A root: the first node without in-edges, else the first node. */
    public static GraphNode findRoot(DefaultLayoutGraph graph) {
        for (Object n : graph.nodes) if (((GraphNode) n).inDegree() == 0) return (GraphNode) n;
        return graph.isEmpty() ? null : (GraphNode) graph.nodes.get(0);
    }

    /** Directs the edges away from the root along a breadth-first tree; hides and returns the other edges. */
    public static o.y.GraphEdgeList directFromRoot(DefaultLayoutGraph graph, GraphNode root) {
        HashSet seen = new HashSet(), used = new HashSet();
        o.y.GraphEdgeList rest = new o.y.GraphEdgeList(new o.y.GraphEdgeCursor(new java.util.ArrayList()));
        o.y.ItemDeque queue = new o.y.ItemDeque();
        queue.append(root);
        seen.add(root);
        while (!queue.isEmpty()) {
            GraphNode n = (GraphNode) queue.popFront();
            for (int k = 0; k < 2; k++) {
                for (o.y.GraphEdgeCursor it = k == 0 ? n.outEdges() : n.inEdges(); it.ok(); it.next()) {
                    GraphEdge e = it.edge();
                    // An edge is found from both of its ends, so it is handled only the first
                    // time. A self-loop, or an edge leading back to a node already seen, goes to
                    // rest.
                    if (!used.add(e)) continue;
                    GraphNode other = e.source() == n ? e.target() : e.source();
                    if (!seen.add(other)) { rest.add(e); continue; }
                    // reverse swaps the edge's ends and re-links it, so afterwards the tree edge
                    // runs from n to other.
                    if (e.source() != n) GraphNode.reverse(e);
                    queue.append(other);
                }
            }
        }
        // The non-tree edges are removed from graph.edges and unlinked from their ends, as
        // hideEdge does, so unhideEdge can put each one back.
        for (Object e : rest) { graph.edges.remove(e); GraphNode.link((GraphEdge) e, false); }
        return rest;
    }
}
