package o.util;

/** A data provider with default answers (no value, false) for subclasses to override. */
public abstract class DataAcceptorAdapter implements app.graph.DataProvider, graph.DataProvider {
    public Object get(Object key) {
        return null;
    }

    public boolean getBool(Object key) {
        return false;
    }
}
