package o.y;

import java.util.ArrayList;

/** A list of nodes. */
public class t extends ArrayList {
    public t() { }

    public t(GraphNodeCursor nodes) { for (; nodes.ok(); nodes.next()) add(nodes.node()); }

    public GraphNodeCursor nodes() { return new GraphNodeCursor(this); }

    public GraphNode firstNode() { return (GraphNode) get(0); }
}
