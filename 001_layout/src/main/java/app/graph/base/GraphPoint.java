package app.graph.base;

/** A point of a graph view. */
public class GraphPoint extends geom.Point {
    public GraphPoint(double x, double y) {
        super(x, y);
    }
}
