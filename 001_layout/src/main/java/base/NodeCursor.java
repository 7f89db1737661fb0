package base;

/** A cursor over nodes. */
public interface NodeCursor {
    boolean isValid();

    void next();

    Node node();
}
