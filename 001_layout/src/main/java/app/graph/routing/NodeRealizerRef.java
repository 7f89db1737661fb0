package app.graph.routing;

/** A reference to the realizer of a node: its centre. */
public class NodeRealizerRef {
    private double x, y;

    public app.graph.base.GraphPoint getCenter() {
        return new app.graph.base.GraphPoint(x, y);
    }

    public void setCenter(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
