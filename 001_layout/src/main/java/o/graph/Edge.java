package o.graph;

/** An edge of a graph view. */
public interface Edge {
}
