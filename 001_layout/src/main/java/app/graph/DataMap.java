package app.graph;

/** A map from nodes to values. */
public class DataMap extends o.y.GraphNodeMap {
}
