package app.graph.routing;

/** A reference to the realizer of a node: its centre and size; it paints the node as a box. */
public class NodeRealizerRef implements Paintable {
    private double x, y;
    double width, height;
    /** Whether the node is selected in the view. */
    boolean selected;

    public NodeRealizerRef copy() {
        NodeRealizerRef r = new NodeRealizerRef();
        r.setCenter(x, y);
        r.width = width;
        r.height = height;
        return r;
    }

    java.awt.Rectangle getBounds() {
        return new java.awt.geom.Rectangle2D.Double(x - width / 2, y - height / 2, width, height).getBounds();
    }

    public void paint(java.awt.Graphics2D g) {
        g.fill(getBounds());
    }

    public void paintSloppy(java.awt.Graphics2D g) {
        g.draw(getBounds());
    }

    public app.graph.base.GraphPoint getCenter() {
        return new app.graph.base.GraphPoint(x, y);
    }

    public void setCenter(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
