/*
 * Keeps nodes in ArrayList storage and also serves as the graph's node list.
 */
package base;

/** A list of nodes. */
public class NodeList extends ObjectList implements app.graph.NodeList {
    public NodeList() { }

    public NodeList(java.util.Collection nodes) { super(nodes); }

    /**
     * Gives null for an empty list rather than letting get(0) throw.
     */
    public Node firstNode() { return isEmpty() ? null : (Node) get(0); }

    public o.y.GraphNodeCursor nodes() { return new o.y.GraphNodeCursor(this); }

    public void reverse() { java.util.Collections.reverse(this); }
}
