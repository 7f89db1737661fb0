package app.base;

/** Values stored by node. */
public class PropertyWriter extends java.util.HashMap {
    public void set(Node node, Object value) {
        put(node, value);
    }
}
