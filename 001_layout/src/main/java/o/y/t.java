package o.y;

import java.util.ArrayList;

/** A list of nodes. */
public class t extends ArrayList {
    public t() { }

    public t(s nodes) { for (; nodes.ok(); nodes.next()) add(nodes.node()); }

    public s nodes() { return new s(this); }

    public N firstNode() { return (N) get(0); }
}
