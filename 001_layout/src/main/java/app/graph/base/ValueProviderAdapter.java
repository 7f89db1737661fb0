package app.graph.base;

/** A value provider that answers false and null until a subclass answers. */
public abstract class ValueProviderAdapter {
    public boolean getBool(Object key) {
        return false;
    }
}
