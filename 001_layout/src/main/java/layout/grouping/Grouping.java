package layout.grouping;

import java.util.HashMap;
import java.util.Map;

import base.Node;
import base.NodeCursor;
import base.NodeList;
import layout.LayoutGraph;

/**
 * The group hierarchy of a graph, read from the parent data provider ({@link GroupingKeys#PARENT_KEY}). The root is
 * {@code null}: top-level nodes have it as their parent.
 */
public class Grouping {
    private Map parents = new HashMap();
    private Map children = new HashMap();

    public Grouping(LayoutGraph graph) {
        base.DataProvider dp = graph.getDataProvider(GroupingKeys.PARENT_KEY);
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            Node parent = dp == null ? null : (Node) dp.get(c.node());
            parents.put(c.node(), parent);
            NodeList list = (NodeList) children.get(parent);
            if (list == null) children.put(parent, list = new NodeList());
            list.add(c.node());
        }
    }

    /** Whether the graph has a parent data provider. */
    public static boolean isGrouped(LayoutGraph graph) {
        return graph.getDataProvider(GroupingKeys.PARENT_KEY) != null;
    }

    public o.y.GraphNode getRoot() {
        return null;
    }

    public o.y.GraphNode getParent(Node n) {
        return (o.y.GraphNode) parents.get(n);
    }

    public boolean isGroupNode(Object n) {
        return n != null && children.containsKey(n);
    }

    /** The direct children of a group node (or of the root). */
    public NodeList getChildren(Node group) {
        NodeList list = (NodeList) children.get(group);
        NodeList result = new NodeList();
        if (list != null) result.addAll(list);
        return result;
    }

    /** All nodes inside a group node, at any depth. */
    public NodeList getDescendants(Node group) {
        NodeList result = new NodeList();
        NodeList todo = getChildren(group);
        for (int i = 0; i < todo.size(); i++) {
            Node n = (Node) todo.get(i);
            result.add(n);
            todo.addAll(getChildren(n));
        }
        return result;
    }

    /** Whether the graph has no group nodes. */
    public static boolean isFlat(LayoutGraph graph) {
        if (!isGrouped(graph)) return true;
        Grouping grouping = new Grouping(graph);
        boolean flat = grouping.children.size() <= 1;
        grouping.dispose();
        return flat;
    }

    /** Whether the edge joins a node and one of its groups. */
    public boolean isGroupEdge(Object edge) {
        Node source = (Node) ((app.graph.Edge) edge).source(), target = (Node) ((app.graph.Edge) edge).target();
        return isInside(source, target) || isInside(target, source);
    }

    private boolean isInside(Node n, Node group) {
        for (Node p = getParent(n); p != null; p = getParent(p)) if (p == group) return true;
        return false;
    }

    public void dispose() {
        parents.clear();
        children.clear();
    }
}
