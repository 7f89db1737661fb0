package o.graph;

/** A node of a graph view. */
public interface Node {
    int index();
}
