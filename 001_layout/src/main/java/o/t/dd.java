package o.t;

import java.util.ArrayList;

/** The layout of an edge: port offsets from the node centres and the bend points. */
public class dd {
    public o.C.K source = new o.C.K(0, 0), target = new o.C.K(0, 0);
    public ArrayList bends = new ArrayList();

    /** Clears the bends of all edges of the graph. */
    public static void C(W graph) {
        for (o.y.E e = graph.d_21(); e.d_4(); e.t()) d(graph.d_32(e.d_7()));
    }

    /** Clears the bends. */
    public static void d(dd layout) { layout.bends.clear(); }
}
