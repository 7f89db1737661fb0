package o.util;

/** Accepts or rejects items. */
public interface Filter {
    boolean accept(Object item);
}
