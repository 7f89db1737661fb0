package app.graph.base;

/** A width and height in graph coordinates. */
public class GraphSize {
    public final double width, height;

    public GraphSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
