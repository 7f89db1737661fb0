package app.layout;

/** A node label and its bounds. */
public class NodeLabel {
    private final app.geometry.Rect bounds;

    public NodeLabel(app.geometry.Rect bounds) {
        this.bounds = bounds;
    }

    public app.geometry.Rect getBounds() {
        return bounds;
    }
}
