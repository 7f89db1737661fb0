package o.y;

/** An edge: d_6() source, o_4() target, C() next out-edge of the source. */
public class w {
    N source, target;

    w(N source, N target) { this.source = source; this.target = target; }

    public N d_6() { return source; }

    public N o_4() { return target; }

    public w C() {
        int k = source.out.indexOf(this) + 1;
        return k < source.out.size() ? (w) source.out.get(k) : null;
    }
}
