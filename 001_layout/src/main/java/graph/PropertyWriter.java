package graph;

/** Values kept per node, read and written. */
public interface PropertyWriter extends DataProvider {
    Object get(Object node);

    void set(Object node, Object value);
}
