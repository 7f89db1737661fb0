package graph;

/** A cursor over nodes: node() while ok(). */
public interface NodeIterator {
    boolean ok();

    void next();

    Node node();
}
