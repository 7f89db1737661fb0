/*
 * Keeps a layout graph and a node list, lists each node's incident edges (out-edges first, then
 * in-edges), and records the port candidates chosen for each node in a shared map.
 */
package graph.anchor;

import java.util.HashMap;

/** The nodes whose anchors are spread, their edges, and the candidates found for them. */
class AnchorModel {
    private final graph.LayoutGraph graph;
    private final base.NodeList nodes;
    final HashMap candidates = new HashMap();

    AnchorModel(graph.LayoutGraph graph, base.NodeList nodes) {
        this.graph = graph;
        this.nodes = nodes;
    }

    graph.LayoutGraph getGraph() {
        return graph;
    }

    base.NodeCursor nodes() {
        return nodes.nodes();
    }

    base.EdgeList edgesOf(base.Node node) {
        base.EdgeList edges = new base.EdgeList();
        for (base.Edge e = node.firstOutEdge(); e != null; e = e.nextOutEdge()) edges.add(e);
        for (base.Edge e = node.firstInEdge(); e != null; e = e.nextInEdge()) edges.add(e);
        return edges;
    }

    void setCandidates(base.Node node, graph.PortCandidates anchors) {
        // A second call for the same node replaces its earlier candidates.
        candidates.put(node, anchors);
    }
}
