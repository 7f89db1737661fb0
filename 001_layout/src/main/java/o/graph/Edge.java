package o.graph;

/** An edge of a graph view. */
public interface Edge {
    /** The graph the edge belongs to, or null once removed. */
    Object getGraph();
}
