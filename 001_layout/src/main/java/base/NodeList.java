package base;

/** A list of nodes. */
public class NodeList extends ObjectList {
    public Node firstNode() { return isEmpty() ? null : (Node) get(0); }

    public NodeCursor nodes() { return new o.y.s(this); }
}
