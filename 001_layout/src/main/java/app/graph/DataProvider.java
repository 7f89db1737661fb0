package app.graph;

/** Values looked up by node or edge. */
public interface DataProvider extends graph.DataProvider {
}
