package tree.layout.place;

/** The tree of a directed graph from its root: its size in nodes and its leaves. */
class SpanningTree {
    private final o.t.DefaultLayoutGraph graph;
    private final o.y.GraphNode root;

    SpanningTree(o.t.DefaultLayoutGraph graph, o.y.GraphNode root) {
        this.graph = graph;
        this.root = root;
    }

    o.y.GraphNode root() {
        return root;
    }

    int size() {
        return graph.nodes.size();
    }

    boolean isLeaf(o.y.GraphNode node) {
        return node.outDegree() == 0;
    }
}
