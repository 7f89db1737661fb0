package o.m;

/** Factory of node maps. */
public class NodeMapFactory {
    public static o.y.GraphNodeMap newNodeMap() { return new o.y.GraphNodeMap(); }
}
