package layout;

import base.NodeMap;

/** A graph with its layout and its data providers, as the layout stages see it. */
public interface LayoutGraph extends GraphLayout {
    o.y.GraphNodeCursor nodes();

    o.y.GraphEdgeCursor edges();

    int nodeCount();

    /** The nodes, as objects. */
    java.util.Iterator nodeObjects();

    o.graph.Node[] getNodeArray();

    o.y.GraphNodeMap createNodeMap();

    void disposeNodeMap(NodeMap map);

    void disposeNodeMap(graph.PropertyWriter map);

    /** The left side of a node. */
    double getX(Object node);

    /** The top side of a node. */
    double getY(Object node);

    double getWidth(Object node);

    double getHeight(Object node);

    double getCenterX(Object node);

    double getCenterY(Object node);

    void addDataProvider(Object key, app.graph.DataProvider provider);

    app.graph.DataProvider getDataProvider(Object key);
}
