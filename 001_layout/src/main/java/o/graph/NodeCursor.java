package o.graph;

/** A cursor over nodes. */
public interface NodeCursor {
    boolean isValid();

    void advance();

    Node current();
}
