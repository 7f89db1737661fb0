package tree.layout.place;

/** The library's example: builds a small tree, lays it out with TreeLayouter and prints the node centres. */
public class TreeLayoutExample {
    public static void main(String[] args) {
        o.t.DefaultLayoutGraph graph = new o.t.DefaultLayoutGraph();
        o.y.GraphNode root = graph.createNode(30, 30);
        for (int i = 0; i < 3; i++) {
            o.y.GraphNode child = graph.createNode(30, 30);
            graph.createEdge(root, child);
            for (int j = 0; j < i; j++) {
                graph.createEdge(child, graph.createNode(20, 20));
            }
        }
        new TreeLayouter().doLayout(graph);
        for (o.y.GraphNodeCursor it = graph.nodes(); it.ok(); it.next()) {
            System.out.println("node " + it.node().index + ": (" + graph.getCenterX(it.node()) + ", " + graph.getCenterY(it.node()) + ")");
        }
    }
}
