package app.graph.base;

/** Accepts or rejects items. */
public interface ObjectFilter {
    boolean accept(Object item);
}
