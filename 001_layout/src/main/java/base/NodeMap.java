package base;

/** Values kept per node, readable as a data provider. */
public interface NodeMap extends app.graph.DataProvider {
    void setDouble(Object node, double value);
}
