package base;

/** Values looked up by node. */
public interface DataProvider {
    Object get(Object key);
}
