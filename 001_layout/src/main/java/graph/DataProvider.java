package graph;

/** Values looked up by node, also read as flags. */
public interface DataProvider extends base.DataProvider {
    boolean getBool(Object key);
}
