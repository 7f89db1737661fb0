/*
 * Walks a copy of a node collection taken at construction. Its several test, step and read methods
 * all share one position, so calls made through different interfaces move the same cursor.
 */
package o.y;

import java.util.Collection;

/** A node cursor: currentNode() is the current node. */
public class GraphNodeCursor extends ItemCursor implements base.NodeCursor, app.graph.NodeCursor, app.base.NodeIterator, o.graph.NodeCursor, graph.NodeIterator {
    public GraphNodeCursor(Collection nodes) { super(nodes); }

    public GraphNode currentNode() { return (GraphNode) item(); }

    public boolean isValid() { return hasItem(); }

    public void next() { step(); }

    public boolean ok() { return hasItem(); }

    public void advance() { step(); }

    public GraphNode current() { return currentNode(); }

    public GraphNode node() { return currentNode(); }
}
