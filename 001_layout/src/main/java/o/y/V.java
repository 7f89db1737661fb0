package o.y;

import java.util.ArrayList;

/** A list of edges: takeFirst() takes off the first. */
public class V extends ArrayList {
    public V(E edges) { for (; edges.ok(); edges.next()) add(edges.edge()); }

    public E edges() { return new E(this); }

    public GraphEdge takeFirst() { return (GraphEdge) remove(0); }
}
