package layout;

import base.NodeMap;

/** A graph with its layout and its data providers, as the layout stages see it. */
public interface LayoutGraph {
    base.NodeCursor nodes();

    int nodeCount();

    o.graph.Node[] getNodeArray();

    NodeMap createNodeMap();

    void disposeNodeMap(NodeMap map);

    void addDataProvider(Object key, app.graph.DataProvider provider);

    app.graph.DataProvider getDataProvider(Object key);
}
