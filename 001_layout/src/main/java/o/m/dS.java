package o.m;

/** Factory of node maps. */
public class dS {
    public static o.y.L newNodeMap() { return new o.y.L(); }
}
