package app.base;

/** A cursor over nodes. */
public interface NodeIterator {
    boolean ok();

    void next();

    Node node();
}
