package app.util;

/** Maps over arrays. */
public class MapFactory {
    /** An edge map that reads and writes the array by edge index. */
    public static app.graph.EdgeMap fromBooleans(boolean[] values) {
        return new app.graph.EdgeMap(values);
    }
}
