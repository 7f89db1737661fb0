package o.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** A node with its out- and in-edges in order. */
public class N extends base.Node {
    final ArrayList out = new ArrayList(), in = new ArrayList();
    /** The place in the graph's node order. */
    public int index;

    /** Out-degree. */
    public int C() { return out.size(); }

    public w d_6() { return out.isEmpty() ? null : (w) out.get(0); }

    public E d_7() { return new E(out); }

    /** Successors (targets of the out-edges). */
    public s d_8() {
        ArrayList succ = new ArrayList();
        for (Object e : out) succ.add(((w) e).target);
        return new s(succ);
    }

    public base.Edge firstOutEdge() { return d_6(); }

    public base.Edge firstInEdge() { return o_5(); }

    /** In-degree. */
    public int o_4() { return in.size(); }

    public w o_5() { return in.isEmpty() ? null : (w) in.get(0); }

    public E o_6() { return new E(in); }

    /** Sorts the out-edges. */
    public void o(Comparator c) { Collections.sort(out, c); }

    /** Adds an edge from this node to the target. */
    public w connect(N target, Object graph) {
        w e = new w(this, target);
        e.graph = graph;
        out.add(e);
        target.in.add(e);
        return e;
    }

    /** Takes the edge out of its ends' lists or puts it back. */
    public static void link(w e, boolean in) {
        if (in) { e.source.out.add(e); e.target.in.add(e); }
        else { e.source.out.remove(e); e.target.in.remove(e); }
    }

    /** Turns the edge round. */
    public static void reverse(w e) {
        link(e, false);
        N s = e.source; e.source = e.target; e.target = s;
        link(e, true);
    }
}
