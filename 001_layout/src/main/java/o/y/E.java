package o.y;

import java.util.Collection;

/** An edge cursor: d_7() is the current edge. */
public class E extends i {
    public E(Collection edges) { super(edges); }

    public w d_7() { return (w) d_5(); }
}
