package app.layout.compaction;

/** Gives the nodes of a layered graph their x-coordinates. */
public interface Compactor {
    /** The key of the provider of the free space each node needs on its left. */
    Object LEFT_SPACING_KEY = "app.layout.compaction.Compactor.LEFT_SPACING_KEY";

    /** The key of the provider of the free space each node needs on its right. */
    Object RIGHT_SPACING_KEY = "app.layout.compaction.Compactor.RIGHT_SPACING_KEY";

    /** The nodes that are parts of long edges (inner nodes): their segments are kept straight. */
    void applyConstraints(app.graph.DataMap loc);

    void layout(app.layout.LayoutGraph graph, app.graph.NodeList[] layers, app.graph.DataProvider monitor);

    /** Between two nodes. */
    void setMinimumDistance(double minimumDistance);

    /** Between two nodes where one is an inner node. */
    void setMinimumGap(double minimumGap);

    /** On each side of a node. */
    void setMinimumMargin(double minimumMargin);

    /** Between two nodes, whatever their sides need. */
    void setMinimumSpacing(double minimumSpacing);
}
