package o.graph;

/** Values kept per node of a graph view. */
public interface PropertyWriter {
    Object get(Object node);
}
