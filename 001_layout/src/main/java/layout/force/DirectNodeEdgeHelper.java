package layout.force;

import o.graph.Edge;
import o.graph.Node;

/**
 * Helper class that is used by various layout stages to
 * look up the states of nodes and edges in the current graph view.
 * In contrast to {@link NodeEdgeHelper} no mapping is performed
 * but input objects are assumed to be
 * {@link Node} or {@link Edge} objects.
 */
public class DirectNodeEdgeHelper extends NodeEdgeHelperBase {
  /**
   * No mapping is done. A non-Node throws ClassCastException, and the object is handed to the
   * provider unchanged.
   */
  public NodeState toNodeResult(final LayoutModel provider, final Object node) {
    return provider.getNodeState((Node)node);
  }

  public EdgeState toEdgeResult(final LayoutModel provider, final Object edge) {
    return provider.getEdgeState((Edge)edge);
  }
}
