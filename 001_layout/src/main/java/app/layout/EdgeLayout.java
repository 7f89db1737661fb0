package app.layout;

/** The layout of an edge: its ports relative to the node centres. */
public interface EdgeLayout {
    app.geometry.Point getSourcePoint();

    app.geometry.Point getTargetPoint();
}
