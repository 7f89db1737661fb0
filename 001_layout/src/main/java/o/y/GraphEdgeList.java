package o.y;

import java.util.ArrayList;

/** A list of edges: takeFirst() takes off the first. */
public class GraphEdgeList extends ArrayList {
    public GraphEdgeList(GraphEdgeCursor edges) { for (; edges.ok(); edges.next()) add(edges.edge()); }

    public GraphEdgeCursor edges() { return new GraphEdgeCursor(this); }

    public GraphEdge takeFirst() { return (GraphEdge) remove(0); }
}
