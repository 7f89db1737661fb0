package layout;

import base.NodeMap;

/** A graph with its layout and its data providers, as the layout stages see it. */
public interface LayoutGraph extends GraphLayout {
    base.NodeCursor nodes();

    int nodeCount();

    /** The nodes, as objects. */
    java.util.Iterator nodeObjects();

    o.graph.Node[] getNodeArray();

    NodeMap createNodeMap();

    void disposeNodeMap(NodeMap map);

    void addDataProvider(Object key, app.graph.DataProvider provider);

    app.graph.DataProvider getDataProvider(Object key);
}
