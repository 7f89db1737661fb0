package app.graph.base;

/** Operations on graph points. */
public class Points {
    public static GraphPoint copyOf(GraphPoint p) {
        return new GraphPoint(p.x, p.y);
    }
}
