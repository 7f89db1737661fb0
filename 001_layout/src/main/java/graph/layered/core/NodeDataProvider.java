package graph.layered.core;

/** The layout data of each node. */
public interface NodeDataProvider {
    Object getData(base.Node node);
}
