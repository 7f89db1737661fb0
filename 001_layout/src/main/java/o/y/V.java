package o.y;

import java.util.ArrayList;

/** A list of edges: C_3() takes off the first. */
public class V extends ArrayList {
    public V(E edges) { for (; edges.ok(); edges.t()) add(edges.edge()); }

    public E d_12() { return new E(this); }

    public w C_3() { return (w) remove(0); }
}
