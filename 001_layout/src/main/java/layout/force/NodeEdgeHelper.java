package layout.force;

import o.graph.Edge;
import o.graph.Node;
import o.t.DefaultLayoutGraph;

/**
 * Helper class that is used by various layout stages to
 * convert arbitrary node and edge objects to their respective
 * instances in the current layout graph.
 */
public class NodeEdgeHelper extends NodeEdgeHelperBase{

  /**
   * Creates a new instance of NodeEdgeHelper which utilizes
   * the specified layouter.
   */
  public NodeEdgeHelper( final ForceLayouter layouter ) {
    super();
    this.layouter = layouter;
  }

  /**
   * Returns the graph of the current layout model, or <code>null</code>
   * if there is no layout model.
   */
  public DefaultLayoutGraph getGraph(){
    // The cast assumes the layout model's graph is a DefaultLayoutGraph. A missing layout model yields
    // null instead of an exception.
    final LayoutModel gal = layouter.getLayoutModel();
    return gal == null ? null : ( DefaultLayoutGraph ) gal.getGraph();
  }

  /**
   * Finds the node that wraps the given node object.
   * @param node the object to be wrapped.
   * @return the node associated with the given object in the current graph.
   */
  public Node findNode( final Object node ){
    // A null argument always throws, even when there is no layout model. A missing model makes
    // this return null.
    if (node == null) throw new NullPointerException("Node must not be null");
    final DefaultLayoutGraph gv = getGraph();
    return gv == null ? null : gv.findNode(node);
  }

  /**
   * Finds the edge that wraps the given edge object.
   * @param edge the object to be wrapped.
   * @return the edge associated the given object in the current graph.
   */
  public Edge findEdge( final Object edge ){
    if (edge == null) throw new NullPointerException("Edge must not be null");
    final DefaultLayoutGraph gv = getGraph();
    return gv == null ? null : gv.findEdge( edge );
  }

  /**
   * Returns the node layout for the specified node.
   * @param node the node in the current graph for which the layout is queried.
   * @see #findNode(Object)
   */
  public NodeState getNodeLayout( final Node node ){
    // The argument goes through findNode again, so this returns null for nodes that cannot be
    // mapped into the current graph or that no longer belong to a graph.
    final Node n = findNode(node);
    if( n == null ) return null;
    if( n.getGraph() == null ) return null;
    final LayoutModel gal = layouter.getLayoutModel();
    // A missing layout model surfaces here as a NullPointerException and is returned as null.
    try { return gal.getNodeState(n); }
    catch( NullPointerException exc ) { return null; }
  }

  /**
   * Returns the edge layout for the specified edge.
   * @param edge the edge in the current graph for which the layout is queried.
   * @see #findEdge(Object)
   */
  public EdgeLayoutData getEdgeLayout( final Edge edge ){
    final Edge e = findEdge(edge);
    if( e == null ) return null;
    if( e.getGraph() == null ) return null;
    final LayoutModel gal = layouter.getLayoutModel();
    try { return gal.getEdgeLayout(e); }
    catch( NullPointerException exc ) { return null; }
  }

  /**
   * An edge that already belongs to the current graph is used as is. Any other object is mapped
   * through findEdge, which throws on null.
   */
  public EdgeState toEdgeResult(final LayoutModel provider, final Object edge) {
    final Edge e = edge instanceof Edge &&
                    ((Edge)edge).getGraph() == getGraph() ? (Edge)edge : findEdge(edge);
    return provider.getEdgeState(e);
  }

  /**
   * Same identity test as for edges, but an object that cannot be mapped yields null instead of a
   * provider call.
   */
  public NodeState toNodeResult(final LayoutModel provider, final Object node) {
    final Node n = node instanceof Node &&
                 ((Node)node).getGraph() == getGraph() ? (Node)node : findNode(node);
    if( n != null )      return provider.getNodeState(n);
    else                 return null;
  }
}
