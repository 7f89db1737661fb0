package tree.layout.place;

/** The tree of a directed graph from its root: its size in nodes and its leaves. */
class SpanningTree {
    private final o.t.W graph;
    private final o.y.GraphNode root;

    SpanningTree(o.t.W graph, o.y.GraphNode root) {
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
