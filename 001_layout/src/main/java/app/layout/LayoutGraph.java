package app.layout;

import app.geometry.Point;
import app.graph.Edge;
import app.graph.Node;

/** A graph with node and edge layouts, labels and data providers. */
public interface LayoutGraph extends app.graph.Graph {
    NodeLayout getNodeLayout(Node node);

    NodeLabel[] getNodeLabels(Node node);

    double getWidth(Node node);

    Point getCenter(Node node);

    void setCenter(Node node, Point p);

    EdgeLayout getEdgeLayout(Edge edge);

    /** The source port, relative to the source's centre. */
    Point getSourcePoint(Edge edge);

    Point getTargetPoint(Edge edge);

    void setSourcePoint(Edge edge, Point p);

    void setTargetPoint(Edge edge, Point p);

    void addDataProvider(Object key, app.graph.DataProvider provider);

    app.graph.DataProvider getDataProvider(Object key);
}
