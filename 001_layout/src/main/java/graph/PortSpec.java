package graph;

/** Where an edge may meet a node: a side (1 top, 2 bottom, 4 right, 8 left, 0 any), strong or weak, or a fixed point. */
public class PortSpec {
    private final int side;
    private final boolean strong, fixed;
    public final double x, y, cost;

    private PortSpec(int side, boolean strong, boolean fixed, double x, double y, double cost) {
        this.side = side;
        this.strong = strong;
        this.fixed = fixed;
        this.x = x;
        this.y = y;
        this.cost = cost;
    }

    public static PortSpec create(int side, boolean strong) { return new PortSpec(side, strong, false, 0, 0, 0); }

    /** A fixed point on the side at the offset (given y first) from the node centre, with a cost. */
    public static PortSpec createAt(double y, double x, int side, double cost) { return new PortSpec(side, true, true, x, y, cost); }

    public int getSide() { return side; }

    public boolean isStrong() { return strong; }

    public boolean isFixed() { return fixed; }
}
