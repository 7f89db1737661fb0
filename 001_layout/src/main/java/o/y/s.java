package o.y;

import java.util.Collection;

/** A node cursor: d_8() is the current node. */
public class s extends i {
    public s(Collection nodes) { super(nodes); }

    public N d_8() { return (N) d_5(); }
}
