package graph;

/** Values looked up by node, also read as flags. */
public interface DataProvider extends base.DataProvider {
    /** The value as a flag: true only for Boolean.TRUE. */
    default boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }
}
