/*
 * An ordered list of nodes, which can be filled from a cursor and walked by a cursor over a copy.
 */
package o.y;

import java.util.ArrayList;

/** A list of nodes. */
public class GraphNodeList extends ArrayList {
    public GraphNodeList() { }

    public GraphNodeList(GraphNodeCursor nodes) { for (; nodes.ok(); nodes.next()) add(nodes.node()); }

    public GraphNodeCursor nodes() { return new GraphNodeCursor(this); }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public GraphNode firstNode() { return (GraphNode) get(0); }
}
