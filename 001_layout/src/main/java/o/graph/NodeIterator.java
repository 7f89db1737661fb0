package o.graph;

/** Walks over nodes: current() until hasCurrent() turns false. */
public interface NodeIterator {
    boolean hasCurrent();

    void next();

    Node current();
}
