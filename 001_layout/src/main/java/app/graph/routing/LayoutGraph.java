package app.graph.routing;

/** The graph shown by a view, with its bounds. The flags are opaque switches that stay false. */
public abstract class LayoutGraph {
    public static boolean flowFlag;
    public static boolean controlFlag;

    public abstract double x();

    public abstract double y();

    public abstract double width();

    public abstract double height();
}
