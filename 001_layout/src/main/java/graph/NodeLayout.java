package graph;

/** The layout of a node: its centre (x, y) and size. */
public class NodeLayout implements app.layout.NodeLayout, layout.NodeLayout {
    public double x, y, width, height;

    /** The left side. */
    public double getX() { return x - width / 2; }

    public double getWidth() { return width; }

    public double getHeight() { return height; }

    public void setLocation(double x, double y) {
        this.x = x + width / 2;
        this.y = y + height / 2;
    }
}
