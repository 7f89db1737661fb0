package app.graph;

/** A cursor over nodes. */
public interface NodeCursor {
    boolean ok();

    void next();

    Node node();
}
