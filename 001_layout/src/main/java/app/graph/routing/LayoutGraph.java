package app.graph.routing;

/** The graph shown by a view. The flags are opaque switches that stay false. */
public class LayoutGraph {
    public static boolean flowFlag;
    public static boolean controlFlag;
}
