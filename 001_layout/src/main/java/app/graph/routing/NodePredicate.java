/*
 * Filter that accepts an object exactly when GraphLayerView.matches rejects it for the stored view
 * and graph.
 */
package app.graph.routing;

class NodePredicate implements o.util.Filter {
  private final LayerBase graph;
  private final GraphLayerView owner;

  NodePredicate(GraphLayerView layer, LayerBase theGraph) {
    super();
    this.owner = layer;
    this.graph = theGraph;
  }

  public boolean accept(Object object) {
    return !GraphLayerView.matches(this.owner, object, this.graph);
  }
}
