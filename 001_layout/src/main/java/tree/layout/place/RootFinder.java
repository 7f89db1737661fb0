package tree.layout.place;

/** Finds the node marked as root in the graph's provider under a key. */
class RootFinder {
    static o.y.GraphNode findRoot(o.t.DefaultLayoutGraph graph, Object key) {
        base.DataProvider marks = graph.getDataProvider(key);
        for (o.y.GraphNodeCursor it = graph.nodes(); marks != null && it.ok(); it.next()) {
            if (Boolean.TRUE.equals(marks.get(it.node()))) {
                return it.node();
            }
        }
        return null;
    }
}
