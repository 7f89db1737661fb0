package app.graph.routing;

/** A node realizer drawn by a named configuration; it updates its bounds and repaints when the configuration changes. */
public abstract class GraphConfigs {
    NodeConfig config;

    public abstract void updateBounds();

    public abstract void repaint();
}
