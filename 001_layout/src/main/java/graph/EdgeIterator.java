package graph;

/** A cursor over edges: edge() while ok(). */
public interface EdgeIterator {
    boolean ok();

    void next();

    Edge edge();
}
