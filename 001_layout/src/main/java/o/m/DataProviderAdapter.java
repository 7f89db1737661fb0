package o.m;

/** A data provider with no values; subclasses answer the lookups they serve. */
public class DataProviderAdapter implements app.graph.DataProvider {
    public Object get(Object key) {
        return null;
    }

    public int getInt(Object key) {
        return 0;
    }
}
