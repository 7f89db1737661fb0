package app.layout;

/** The layout of a node: its left side and width. */
public interface NodeLayout {
    double getX();

    double getWidth();
}
