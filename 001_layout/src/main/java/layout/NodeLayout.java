package layout;

/** The layout of a node as a layout task sees it: its size and its upper-left corner. */
public interface NodeLayout {
    double getWidth();

    double getHeight();

    /** Moves the node so that its upper-left corner lies at (x, y). */
    void setLocation(double x, double y);
}
