package o.y;

import java.util.ArrayList;

/** A list of nodes. */
public class t extends ArrayList {
    public t() { }

    public t(s nodes) { for (; nodes.ok(); nodes.next()) add(nodes.node()); }

    public s nodes() { return new s(this); }

    public GraphNode firstNode() { return (GraphNode) get(0); }
}
