/*
 * Stores one value per node or edge key in a HashMap. Reading an absent key gives 0 from getInt
 * and false from getBool.
 */
package o.y;

import java.util.HashMap;

/** A map from nodes (or edges) to values. */
public class GraphNodeMap extends HashMap implements base.NodeMap, graph.DataProvider, o.graph.PropertyWriter, graph.PropertyWriter {
    /**
     * A stored value that is not an Integer makes this cast fail.
     */
    public int getInt(Object key) { Object v = get(key); return v == null ? 0 : (Integer) v; }

    public void setDouble(Object key, double value) { put(key, value); }

    public void set(Object key, Object value) { put(key, value); }

    public boolean getBool(Object key) { return Boolean.TRUE.equals(get(key)); }
}
