/*
 * Walks a copy of an edge collection taken at construction, so changing the graph while iterating
 * does not affect the walk.
 */
package o.y;

import java.util.Collection;

/** An edge cursor: currentEdge() is the current edge. */
public class GraphEdgeCursor extends ItemCursor implements app.graph.EdgeCursor, graph.EdgeIterator {
    public GraphEdgeCursor(Collection edges) { super(edges); }

    public GraphEdge currentEdge() { return (GraphEdge) item(); }

    public boolean ok() { return hasItem(); }

    public void next() { step(); }

    public GraphEdge edge() { return currentEdge(); }
}
