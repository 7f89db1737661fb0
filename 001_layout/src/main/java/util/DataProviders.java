package util;

/** Ready-made data providers. */
public final class DataProviders {
    private DataProviders() {
    }

    /** A provider that gives the same value for every key. */
    public static graph.DataProvider constant(final Object value) {
        return new graph.DataProvider() {
            public Object get(Object key) {
                return value;
            }
        };
    }
}
